/*
 * Maps _Sms objects to rows of the sms table for greenDAO's AbstractDao, with the Long _id column
 * as an auto-incremented primary key. Properties, createTable, both bindValues overloads and
 * readEntity share one column order, where ordinal n is bind parameter n+1 and cursor column
 * offset+n. After an insert the DAO writes SQLite's new row id into the entity, so getKey and
 * hasKey report it from then on.
 */
package com.dalvarel.android.apps.busagent.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvarel.android.apps.busagent.sms._Sms;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class _SmsDao extends AbstractDao<_Sms, Long> {



    public static final String TABLENAME = "sms";

    /**
     * Properties of entity _Sms.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * The only property with the primary-key flag set; its column is named _id rather than
         * following the upper-case naming of the other columns.
         */
        public final static Property SmsId = new Property(0, Long.class, "smsId", true, "_id");
        public final static Property Created = new Property(1, Date.class, "created", false, "CREATED");
        public final static Property Recepient = new Property(2, String.class, "recepient", false, "RECEPIENT");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        /**
         * The primitive int fields map to NOT NULL columns and are always bound, while Sent and
         * Delivered are Boolean objects whose columns can hold NULL, 0 or 1.
         */
        public final static Property Parts = new Property(4, int.class, "parts", false, "PARTS");
        public final static Property Sent = new Property(5, Boolean.class, "sent", false, "SENT");
        public final static Property Delivered = new Property(6, Boolean.class, "delivered", false, "DELIVERED");
        public final static Property SentParts = new Property(7, int.class, "sentParts", false, "SENT_PARTS");
        public final static Property DeliveredParts = new Property(8, int.class, "deliveredParts", false, "DELIVERED_PARTS");
        public final static Property ReferenceType = new Property(9, String.class, "referenceType", false, "REFERENCE_TYPE");
        public final static Property ReferenceId = new Property(10, String.class, "referenceId", false, "REFERENCE_ID");
    }


    public _SmsDao(DaoConfig config) {
        super(config);
    }

    public _SmsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id gets a new id
        // that SQLite does not reuse from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"sms\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: smsId
                "\"CREATED\" INTEGER," + // 1: created
                "\"RECEPIENT\" TEXT," + // 2: recepient
                "\"TEXT\" TEXT," + // 3: text
                "\"PARTS\" INTEGER NOT NULL ," + // 4: parts
                "\"SENT\" INTEGER," + // 5: sent
                "\"DELIVERED\" INTEGER," + // 6: delivered
                "\"SENT_PARTS\" INTEGER NOT NULL ," + // 7: sentParts
                "\"DELIVERED_PARTS\" INTEGER NOT NULL ," + // 8: deliveredParts
                "\"REFERENCE_TYPE\" TEXT," + // 9: referenceType
                "\"REFERENCE_ID\" TEXT);"); // 10: referenceId
        // Composite index on reference type then reference id, usable for lookups by type alone or
        // by type and id together.
        db.execSQL("CREATE INDEX " + constraint + "IDX_sms_REFERENCE_TYPE_REFERENCE_ID ON \"sms\"" +
                " (\"REFERENCE_TYPE\" ASC,\"REFERENCE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sms\"";
        db.execSQL(sql);
    }

    /**
     * Binds the 11 fields to parameters 1 to 11 in ordinal order, after clearBindings resets them
     * all to NULL so that a skipped null field never keeps a value from an earlier entity. The
     * SQLiteStatement overload below repeats this body and must stay in step with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, _Sms entity) {
        stmt.clearBindings();
 
        Long smsId = entity.getId();
        // A null id leaves _id unbound, so on insert SQLite assigns the next id, which
        // updateKeyAfterInsert then copies into the entity.
        if (smsId != null) {
            stmt.bindLong(1, smsId);
        }
 
        java.util.Date created = entity.getCreatedAt();
        if (created != null) {
            stmt.bindLong(2, created.getTime());
        }
 
        String recepient = entity.getPhone();
        if (recepient != null) {
            stmt.bindString(3, recepient);
        }
 
        String text = entity.getBody();
        if (text != null) {
            stmt.bindString(4, text);
        }
        stmt.bindLong(5, entity.getPartCount());
 
        Boolean sent = entity.getSent();
        if (sent != null) {
            // A non-null Boolean is stored as 1 or 0, and a null one leaves the column NULL,
            // giving three distinct stored states.
            stmt.bindLong(6, sent ? 1L: 0L);
        }
 
        Boolean delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(7, delivered ? 1L: 0L);
        }
        // The values from getSentMask and getDeliveredMask go into SENT_PARTS and DELIVERED_PARTS,
        // and readEntity hands them back through setSentMask and setDeliveredMask.
        stmt.bindLong(8, entity.getSentMask());
        stmt.bindLong(9, entity.getDeliveredMask());
 
        String referenceType = entity.getType();
        if (referenceType != null) {
            stmt.bindString(10, referenceType);
        }
 
        String referenceId = entity.getReference();
        if (referenceId != null) {
            stmt.bindString(11, referenceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, _Sms entity) {
        stmt.clearBindings();
 
        Long smsId = entity.getId();
        if (smsId != null) {
            stmt.bindLong(1, smsId);
        }
 
        java.util.Date created = entity.getCreatedAt();
        if (created != null) {
            stmt.bindLong(2, created.getTime());
        }
 
        String recepient = entity.getPhone();
        if (recepient != null) {
            stmt.bindString(3, recepient);
        }
 
        String text = entity.getBody();
        if (text != null) {
            stmt.bindString(4, text);
        }
        stmt.bindLong(5, entity.getPartCount());
 
        Boolean sent = entity.getSent();
        if (sent != null) {
            stmt.bindLong(6, sent ? 1L: 0L);
        }
 
        Boolean delivered = entity.getDelivered();
        if (delivered != null) {
            stmt.bindLong(7, delivered ? 1L: 0L);
        }
        stmt.bindLong(8, entity.getSentMask());
        stmt.bindLong(9, entity.getDeliveredMask());
 
        String referenceType = entity.getType();
        if (referenceType != null) {
            stmt.bindString(10, referenceType);
        }
 
        String referenceId = entity.getReference();
        if (referenceId != null) {
            stmt.bindString(11, referenceId);
        }
    }

    /**
     * Reads the _id column of the row, giving null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public _Sms readEntity(Cursor cursor, int offset) {
        _Sms entity = new _Sms();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, _Sms entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedAt(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartCount(cursor.getInt(offset + 4));
        // isNull is checked before getShort so that a NULL column restores a null Boolean rather
        // than false.
        entity.setSent(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setDelivered(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setSentMask(cursor.getInt(offset + 7));
        entity.setDeliveredMask(cursor.getInt(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReference(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Copies the id SQLite assigned to the inserted row into the entity and returns it as the key;
     * with AUTOINCREMENT, if the largest id used so far is 41, the new row normally gets 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(_Sms entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose id has not been set yet.
     */
    @Override
    public Long getKey(_Sms entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity because it calls getId directly; it is true once
     * an id has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(_Sms entity) {
        return entity.getId() != null;
    }

    /**
     * True because readEntity has a form that fills an existing _Sms instance in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
