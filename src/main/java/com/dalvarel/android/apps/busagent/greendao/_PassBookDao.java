/*
 * Maps _PassBook objects to rows of the PassBook table and back. Column positions are fixed by
 * Properties: index n is SQL parameter n+1 in bindValues and cursor column offset+n in readEntity.
 * createTable lists the columns in the same order, so all of these must change together. Dates are
 * stored as epoch milliseconds and the boolean as 0 or 1. The _id row id doubles as the DAO key,
 * and updateKeyAfterInsert fills it in after an insert. Two indexes back lookups: a unique one on
 * operator plus pass-book number, and a plain one on agent.
 */
package com.dalvarel.android.apps.busagent.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvarel.android.apps.busagent.passes._PassBook;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PassBook".
*/
public class _PassBookDao extends AbstractDao<_PassBook, Long> {

    /**
     * The SQL below hardcodes "PassBook", so changing this constant alone would not rename the
     * table in createTable or dropTable.
     */
    public static final String TABLENAME = "PassBook";

    /**
     * Properties of entity _PassBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is flagged as primary key. It maps to SQLite's _id, which
         * AUTOINCREMENT assigns when the value is left unbound on insert.
         */
        public final static Property PassBookRowId = new Property(0, Long.class, "passBookRowId", true, "_id");
        public final static Property Created = new Property(1, Date.class, "created", false, "CREATED");
        public final static Property Expire = new Property(2, Date.class, "expire", false, "EXPIRE");
        /**
         * Primitive boolean, so its column is NOT NULL and readEntity reads it without a null
         * check.
         */
        public final static Property Disabled = new Property(3, boolean.class, "disabled", false, "DISABLED");
        /**
         * Bound without a null check, matching its NOT NULL column.
         */
        public final static Property OperatorId = new Property(4, String.class, "operatorId", false, "OPERATOR_ID");
        public final static Property OperatorName = new Property(5, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property PassBookId = new Property(6, Integer.class, "passBookId", false, "PASS_BOOK_ID");
        public final static Property AgentId = new Property(7, String.class, "agentId", false, "AGENT_ID");
        public final static Property AgentName = new Property(8, String.class, "agentName", false, "AGENT_NAME");
        public final static Property AgentUserId = new Property(9, String.class, "agentUserId", false, "AGENT_USER_ID");
        public final static Property AgentUserName = new Property(10, String.class, "agentUserName", false, "AGENT_USER_NAME");
        public final static Property LastPassSerial = new Property(11, int.class, "lastPassSerial", false, "LAST_PASS_SERIAL");
        public final static Property LastSync = new Property(12, Date.class, "lastSync", false, "LAST_SYNC");
        public final static Property OffLinePassCountLimit = new Property(13, Integer.class, "offLinePassCountLimit", false, "OFF_LINE_PASS_COUNT_LIMIT");
        public final static Property OffLineMinutesLimit = new Property(14, Integer.class, "offLineMinutesLimit", false, "OFF_LINE_MINUTES_LIMIT");
    }


    /**
     * Constructor without a session; DaoSession builds its DAOs with the two-argument constructor.
     */
    public _PassBookDao(DaoConfig config) {
        super(config);
    }
    
    public _PassBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for both CREATE INDEX statements. With ifNotExists, the whole
        // call can be repeated on an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties indexes and the parameter numbers in
        // bindValues. The unique index that follows makes an insert fail when another row already
        // has the same OPERATOR_ID and PASS_BOOK_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"PassBook\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: passBookRowId
                "\"CREATED\" INTEGER," + // 1: created
                "\"EXPIRE\" INTEGER," + // 2: expire
                "\"DISABLED\" INTEGER NOT NULL ," + // 3: disabled
                "\"OPERATOR_ID\" TEXT NOT NULL ," + // 4: operatorId
                "\"OPERATOR_NAME\" TEXT," + // 5: operatorName
                "\"PASS_BOOK_ID\" INTEGER NOT NULL ," + // 6: passBookId
                "\"AGENT_ID\" TEXT," + // 7: agentId
                "\"AGENT_NAME\" TEXT," + // 8: agentName
                "\"AGENT_USER_ID\" TEXT," + // 9: agentUserId
                "\"AGENT_USER_NAME\" TEXT," + // 10: agentUserName
                "\"LAST_PASS_SERIAL\" INTEGER NOT NULL ," + // 11: lastPassSerial
                "\"LAST_SYNC\" INTEGER," + // 12: lastSync
                "\"OFF_LINE_PASS_COUNT_LIMIT\" INTEGER," + // 13: offLinePassCountLimit
                "\"OFF_LINE_MINUTES_LIMIT\" INTEGER);"); // 14: offLineMinutesLimit
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "idx_operator_passbooks ON \"PassBook\"" +
                " (\"OPERATOR_ID\" ASC,\"PASS_BOOK_ID\" ASC);");
        // This index is not unique, so many pass books can share one AGENT_ID.
        db.execSQL("CREATE INDEX " + constraint + "idx_agent ON \"PassBook\"" +
                " (\"AGENT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes its indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PassBook\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, _PassBook entity) {
        // The statement is reused, so it is cleared first. Otherwise a slot skipped below for a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long passBookRowId = entity.getPassBookRowId();
        // A null row id leaves parameter 1 NULL, so SQLite picks a new _id on insert.
        if (passBookRowId != null) {
            stmt.bindLong(1, passBookRowId);
        }
 
        Date created = entity.getCreatedDate();
        if (created != null) {
            // Stored as milliseconds since the epoch; for example, a Date one second after the
            // epoch binds 1000.
            stmt.bindLong(2, created.getTime());
        }
 
        Date expire = entity.getExpiryDate();
        if (expire != null) {
            stmt.bindLong(3, expire.getTime());
        }
        // true is bound as 1 and false as 0, and readEntity turns any non-zero value back into
        // true.
        stmt.bindLong(4, entity.getDisabled() ? 1L: 0L);
        stmt.bindString(5, entity.getOperatorId());
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(6, operatorName);
        }
        stmt.bindLong(7, entity.getPassBookId());
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(8, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(9, agentName);
        }
 
        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(10, agentUserId);
        }
 
        String agentUserName = entity.getAgentUserName();
        if (agentUserName != null) {
            stmt.bindString(11, agentUserName);
        }
        // Bound with no null check, matching the NOT NULL LAST_PASS_SERIAL column.
        stmt.bindLong(12, entity.getLastPassSerial());
 
        Date lastSync = entity.getLastSync();
        if (lastSync != null) {
            stmt.bindLong(13, lastSync.getTime());
        }
 
        Integer offLinePassCountLimit = entity.getOffLinePassCountLimit();
        if (offLinePassCountLimit != null) {
            stmt.bindLong(14, offLinePassCountLimit);
        }
 
        Integer offLineMinutesLimit = entity.getOffLineMinutesLimit();
        if (offLineMinutesLimit != null) {
            stmt.bindLong(15, offLineMinutesLimit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, _PassBook entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement. Any
        // column change has to be made in both overloads.
        stmt.clearBindings();
 
        Long passBookRowId = entity.getPassBookRowId();
        if (passBookRowId != null) {
            stmt.bindLong(1, passBookRowId);
        }
 
        Date created = entity.getCreatedDate();
        if (created != null) {
            stmt.bindLong(2, created.getTime());
        }
 
        Date expire = entity.getExpiryDate();
        if (expire != null) {
            stmt.bindLong(3, expire.getTime());
        }
        stmt.bindLong(4, entity.getDisabled() ? 1L: 0L);
        stmt.bindString(5, entity.getOperatorId());
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(6, operatorName);
        }
        stmt.bindLong(7, entity.getPassBookId());
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(8, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(9, agentName);
        }
 
        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(10, agentUserId);
        }
 
        String agentUserName = entity.getAgentUserName();
        if (agentUserName != null) {
            stmt.bindString(11, agentUserName);
        }
        stmt.bindLong(12, entity.getLastPassSerial());
 
        Date lastSync = entity.getLastSync();
        if (lastSync != null) {
            stmt.bindLong(13, lastSync.getTime());
        }
 
        Integer offLinePassCountLimit = entity.getOffLinePassCountLimit();
        if (offLinePassCountLimit != null) {
            stmt.bindLong(14, offLinePassCountLimit);
        }
 
        Integer offLineMinutesLimit = entity.getOffLineMinutesLimit();
        if (offLineMinutesLimit != null) {
            stmt.bindLong(15, offLineMinutesLimit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets an entity's columns start partway through a cursor row; column 0 of the
        // entity is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public _PassBook readEntity(Cursor cursor, int offset) {
        _PassBook entity = new _PassBook();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, _PassBook entity, int offset) {
        // Each offset + n reads the column at Properties index n. For example, with offset 3,
        // EXPIRE (index 2) comes from cursor column 5.
        entity.setPassBookRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setExpiryDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        // The NOT NULL columns, DISABLED, OPERATOR_ID, PASS_BOOK_ID and LAST_PASS_SERIAL, are read
        // directly without an isNull check.
        entity.setDisabled(cursor.getShort(offset + 3) != 0);
        entity.setOperatorId(cursor.getString(offset + 4));
        entity.setOperatorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassBookId(cursor.getInt(offset + 6));
        entity.setAgentId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAgentName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAgentUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAgentUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastPassSerial(cursor.getInt(offset + 11));
        entity.setLastSync(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
        // A NULL limit column comes back as null rather than 0.
        entity.setOffLinePassCountLimit(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOffLineMinutesLimit(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(_PassBook entity, long rowId) {
        // Copies the SQLite row id into the entity so it can later be updated or deleted by key.
        // The returned value is the key the DAO uses for that entity.
        entity.setPassBookRowId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(_PassBook entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getPassBookRowId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(_PassBook entity) {
        // An entity without a row id counts as not yet stored.
        return entity.getPassBookRowId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update() on PassBook rows, which are matched by _id.
        return true;
    }
    
}
