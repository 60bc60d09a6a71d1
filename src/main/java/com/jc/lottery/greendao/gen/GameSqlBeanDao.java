/*
 * Maps a four-field entity to the GAME_SQL_BEAN table. createTable builds the table and a unique
 * index on GAME_ID, and dropTable removes the table. The binding methods write an entity's fields
 * into statement slots 1 to 4. The read methods rebuild an entity from cursor columns offset plus
 * 0 to 3 in the same order as the Properties ordinals. After an insert, the generated row id is
 * stored back into the entity as its key.
 */
package com.jc.lottery.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jc.lottery.greendao.GameSqlBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GAME_SQL_BEAN".
*/
public class GameSqlBeanDao extends AbstractDao<GameSqlBean, Long> {

    public static final String TABLENAME = "GAME_SQL_BEAN";

    /**
     * Properties of entity GameSqlBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 3 are the shared column order. Changing one means changing
         * createTable, both bindValues methods and both readEntity methods to match.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GameId = new Property(1, String.class, "gameId", false, "GAME_ID");
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
        public final static Property ImgType = new Property(3, String.class, "imgType", false, "IMG_TYPE");
    }


    public GameSqlBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GameSqlBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements gain IF NOT EXISTS, so
        // repeated calls leave an existing schema untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on GAME_ID makes an insert with an already stored non-NULL game id
        // fail. Rows whose GAME_ID is NULL do not collide under SQLite's rules.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_SQL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GAME_ID\" TEXT," + // 1: gameId
                "\"GAME_NAME\" TEXT," + // 2: gameName
                "\"IMG_TYPE\" TEXT);"); // 3: imgType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GAME_SQL_BEAN_GAME_ID" +
                " ON \"GAME_SQL_BEAN\"" +
                " (\"GAME_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement is a plain DROP TABLE, which errors if the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_SQL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameSqlBean entity) {
        // Clearing is required because null fields are not bound. Without it, a reused statement
        // would carry a stale value from the previous entity into that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which is NULL, so SQLite assigns the next AUTOINCREMENT
        // value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
 
        // For example, an entity with gameId "x", gameName null and imgType "y" binds slot 2 to
        // "x", leaves slot 3 NULL and binds slot 4 to "y".
        String imgType = entity.getImgType();
        if (imgType != null) {
            stmt.bindString(4, imgType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameSqlBean entity) {
        // The platform-statement variant binds the same four slots in the same order as the
        // wrapper variant above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindString(2, gameId);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
 
        String imgType = entity.getImgType();
        if (imgType != null) {
            stmt.bindString(4, imgType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first of this entity's columns, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameSqlBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order. If the columns begin at offset 4 in a
        // joined cursor, for example, gameId is read from column 5.
        GameSqlBean entity = new GameSqlBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gameName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imgType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameSqlBean entity, int offset) {
        // Overwrites all four fields of an existing object from the cursor, with NULL columns
        // becoming null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameSqlBean entity, long rowId) {
        // Copies the new row id into the entity and returns it as the key for identity-scope
        // bookkeeping.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameSqlBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameSqlBean entity) {
        // An entity with no id has not yet been inserted, or was built without a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true permits in-place refresh of entities through readEntity(cursor, entity, offset).
        return true;
    }
    
}
