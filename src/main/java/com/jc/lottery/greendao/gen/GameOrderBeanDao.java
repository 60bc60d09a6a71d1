/*
 * Maps the three-field entity to the GAME_ORDER_BEAN table. Static methods create and drop the
 * table, and the instance methods convert an entity to statement bindings and cursor columns to an
 * entity. Column order is fixed in one place and reused everywhere: property ordinal 0 to 2 equals
 * cursor offset plus 0 to 2 and equals bind index 1 to 3. A unique index on GAME_ORDER rejects
 * duplicate order strings.
 */
package com.jc.lottery.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jc.lottery.greendao.GameOrderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GAME_ORDER_BEAN".
*/
public class GameOrderBeanDao extends AbstractDao<GameOrderBean, Long> {

    public static final String TABLENAME = "GAME_ORDER_BEAN";

    /**
     * Properties of entity GameOrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals must match the column order used by createTable, bindValues and readEntity.
         * "_id" is the primary key and is stored under that name rather than the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GameOrder = new Property(1, String.class, "gameOrder", false, "GAME_ORDER");
        public final static Property GameName = new Property(2, String.class, "gameName", false, "GAME_NAME");
    }


    public GameOrderBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GameOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both statements. For example, createTable(db, true) issues
        // "CREATE TABLE IF NOT EXISTS" and "CREATE UNIQUE INDEX IF NOT EXISTS", so it can run
        // again on an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index makes inserting a second row with the same GAME_ORDER fail. Under
        // SQLite's rules, several rows may still have a NULL GAME_ORDER.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_ORDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GAME_ORDER\" TEXT," + // 1: gameOrder
                "\"GAME_NAME\" TEXT);"); // 2: gameName
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GAME_ORDER_BEAN_GAME_ORDER" +
                " ON \"GAME_ORDER_BEAN\"" +
                " (\"GAME_ORDER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) issues DROP TABLE IF EXISTS "GAME_ORDER_BEAN", which
        // succeeds even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameOrderBean entity) {
        // Statements are reused, and null fields are skipped below, so without clearing a null
        // field would inherit the previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and the AUTOINCREMENT column assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gameOrder = entity.getGameOrder();
        if (gameOrder != null) {
            stmt.bindString(2, gameOrder);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameOrderBean entity) {
        // The SQLiteStatement variant repeats the same slots, 1 for id, 2 for gameOrder and 3 for
        // gameName, so both paths write identical rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String gameOrder = entity.getGameOrder();
        if (gameOrder != null) {
            stmt.bindString(2, gameOrder);
        }
 
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(3, gameName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a cursor whose columns start later, as in joined
        // queries.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameOrderBean readEntity(Cursor cursor, int offset) {
        // Each column is read with a NULL check, so a NULL in the database becomes a null field
        // rather than 0 or an empty string.
        GameOrderBean entity = new GameOrderBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameOrder
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // gameName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameOrderBean entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameOrder(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGameName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameOrderBean entity, long rowId) {
        // After insert, the database-assigned row id is written back into the entity, so a later
        // update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameOrderBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameOrderBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing entity objects to be refreshed in place by readEntity.
        return true;
    }
    
}
