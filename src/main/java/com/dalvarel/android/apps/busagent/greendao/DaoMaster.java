/*
 * Sets up the app's SQLite schema of four tables and hands out sessions that work on it.
 * createAllTables and dropAllTables call each table's helper in the same fixed order. The
 * constructor registers the four DAO classes with the base master, so newSession can pass their
 * configs on to a DaoSession. The nested open helpers create the tables on first open, and the dev
 * variant wipes and rebuilds every table when the database reports an older version. newDevSession
 * chains these steps: it opens a writable database through DevOpenHelper, wraps it in a master and
 * opens a session-scoped session.
 */
package com.dalvarel.android.apps.busagent.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        _SmsDao.createTable(db, ifNotExists);
        _PassBookDao.createTable(db, ifNotExists);
        _PassDao.createTable(db, ifNotExists);
        _PassTemplateDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        _SmsDao.dropTable(db, ifExists);
        _PassBookDao.dropTable(db, ifExists);
        _PassDao.dropTable(db, ifExists);
        _PassTemplateDao.dropTable(db, ifExists);
    }
    
    /**
     * Passed to the base master and to both OpenHelper constructors. Raising it sends existing
     * databases through onUpgrade, which in DevOpenHelper deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and opens a writable database. Because the helper is
        // DevOpenHelper, a schema version bump empties every table on open.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession fetches each config by DAO class from the map filled here. A DAO left out of
        // this list makes the session constructor throw on a null config.
        registerDaoClass(_SmsDao.class);
        registerDaoClass(_PassBookDao.class);
        registerDaoClass(_PassDao.class);
        registerDaoClass(_PassTemplateDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default scope is IdentityScopeType.Session, so an entity loaded by key is cached and
        // reused within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    

    /** A simple {@link OpenHelper} which drops and re-creates the database schema in {@link #onUpgrade(Database, int, int)}. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a missing table does not stop the drop before onCreate
            // rebuilds the schema; all rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Uses CREATE without IF NOT EXISTS, so an existing table of the same name makes this
            // throw.
            createAllTables(db, false);
        }
    }
    
}
