/*
 * Holds the greenDAO schema for the two tables, for GameSqlBean and GameOrderBean, and opens
 * sessions on one database. The constructor registers both DAO classes so that newSession can hand
 * their configs to a DaoSession. OpenHelper opens the database with the same SCHEMA_VERSION and
 * creates both tables when the database file is new.
 */
package com.jc.lottery.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the master and OpenHelper, so one change to this value covers both.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE statements skip tables that already exist instead of
        // failing.
        GameSqlBeanDao.createTable(db, ifNotExists);
        GameOrderBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Only registered DAO classes end up in daoConfigMap, so any new entity needs a line here
        // to be usable from sessions.
        registerDaoClass(GameSqlBeanDao.class);
        registerDaoClass(GameOrderBeanDao.class);
    }

    /**
     * IdentityScopeType.Session makes the session cache entities by key, so the same row loads as
     * the same object within one session.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is enough here because onCreate runs only for a new database, where neither
            // table exists yet.
            createAllTables(db, false);
        }
    }
}
