/*
 * Maps _PassTemplate objects to rows of the PassTemplate SQLite table for greenDAO's AbstractDao,
 * which calls these methods to build the schema, to bind an entity into a write statement and to
 * rebuild an entity from a query cursor. The Properties ordinals, the column order in createTable,
 * the bind indexes and the cursor offsets all follow one sequence: ordinal n is column n, bind
 * parameter n+1 and cursor column offset+n. The key type is Void, so the DAO reports no key for
 * any entity and does not copy SQLite's row id back after an insert. A column change has to be
 * made the same way in Properties, createTable, both bindValues overloads and readEntity.
 */
package com.dalvarel.android.apps.busagent.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvarel.android.apps.busagent.passes._PassTemplate;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class _PassTemplateDao extends AbstractDao<_PassTemplate, Void> {



    /**
     * Name of the table; createTable and dropTable spell it out again as quoted literals, so
     * renaming it means changing those strings as well.
     */
    public static final String TABLENAME = "PassTemplate";

    /**
     * Properties of entity _PassTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Each Property carries its ordinal, Java type, entity property name, a primary-key flag
         * and the column name; no property here sets the flag, so ID is an ordinary nullable
         * INTEGER column rather than a primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Created = new Property(1, Date.class, "created", false, "CREATED");
        public final static Property Modified = new Property(2, Date.class, "modified", false, "MODIFIED");
        public final static Property SyncDate = new Property(3, Date.class, "syncDate", false, "SYNC_DATE");
        /**
         * Declared as a primitive long to match the NOT NULL column; bindValues always binds it
         * and readEntity reads it without a null check.
         */
        public final static Property SyncVersion = new Property(4, long.class, "syncVersion", false, "SYNC_VERSION");
        public final static Property TemplateId = new Property(5, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property TemplateName = new Property(6, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property OperatorId = new Property(7, String.class, "operatorId", false, "OPERATOR_ID");
        public final static Property OperatorName = new Property(8, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property OriginId = new Property(9, String.class, "originId", false, "ORIGIN_ID");
        public final static Property OriginName = new Property(10, String.class, "originName", false, "ORIGIN_NAME");
        public final static Property OriginCity = new Property(11, String.class, "originCity", false, "ORIGIN_CITY");
        public final static Property OriginState = new Property(12, String.class, "originState", false, "ORIGIN_STATE");
        public final static Property OriginCountryCode = new Property(13, String.class, "originCountryCode", false, "ORIGIN_COUNTRY_CODE");
        public final static Property DestinationId = new Property(14, String.class, "destinationId", false, "DESTINATION_ID");
        public final static Property DestinationName = new Property(15, String.class, "destinationName", false, "DESTINATION_NAME");
        public final static Property DestinationCity = new Property(16, String.class, "destinationCity", false, "DESTINATION_CITY");
        public final static Property DestinationState = new Property(17, String.class, "destinationState", false, "DESTINATION_STATE");
        public final static Property DestinationCountryCode = new Property(18, String.class, "destinationCountryCode", false, "DESTINATION_COUNTRY_CODE");
        public final static Property CurrencyCode = new Property(19, String.class, "currencyCode", false, "CURRENCY_CODE");
        /**
         * FARE_PRICE is filled from getPrice and restored through setPrice, so the accessor names
         * differ from the property name used in queries.
         */
        public final static Property FarePrice = new Property(20, Long.class, "farePrice", false, "FARE_PRICE");
        public final static Property FareQuoteId = new Property(21, String.class, "fareQuoteId", false, "FARE_QUOTE_ID");
        public final static Property Description = new Property(22, String.class, "description", false, "DESCRIPTION");
        public final static Property AccountId = new Property(23, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * A primitive boolean kept in an INTEGER NOT NULL column: true is written as 1 and false
         * as 0, and on reading any non-zero value counts as true.
         */
        public final static Property Disabled = new Property(24, boolean.class, "disabled", false, "DISABLED");
        public final static Property ExpieryMinutes = new Property(25, Integer.class, "expieryMinutes", false, "EXPIERY_MINUTES");
    }


    /**
     * Constructor without a session; the second constructor also takes a DaoSession and passes it
     * on to AbstractDao.
     */
    public _PassTemplateDao(DaoConfig config) {
        super(config);
    }

    public _PassTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same optional IF NOT EXISTS clause goes on the table and on every index, so calling
        // with true on an existing schema leaves it as it is, while calling with false fails at
        // the first object that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and dates are stored as INTEGER millisecond values,
        // which bindValues produces with Date.getTime.
        db.execSQL("CREATE TABLE " + constraint + "\"PassTemplate\" (" +
                "\"ID\" INTEGER," + // 0: id
                "\"CREATED\" INTEGER," + // 1: created
                "\"MODIFIED\" INTEGER," + // 2: modified
                "\"SYNC_DATE\" INTEGER," + // 3: syncDate
                "\"SYNC_VERSION\" INTEGER NOT NULL ," + // 4: syncVersion
                "\"TEMPLATE_ID\" TEXT," + // 5: templateId
                "\"TEMPLATE_NAME\" TEXT," + // 6: templateName
                "\"OPERATOR_ID\" TEXT," + // 7: operatorId
                "\"OPERATOR_NAME\" TEXT," + // 8: operatorName
                "\"ORIGIN_ID\" TEXT," + // 9: originId
                "\"ORIGIN_NAME\" TEXT," + // 10: originName
                "\"ORIGIN_CITY\" TEXT," + // 11: originCity
                "\"ORIGIN_STATE\" TEXT," + // 12: originState
                "\"ORIGIN_COUNTRY_CODE\" TEXT," + // 13: originCountryCode
                "\"DESTINATION_ID\" TEXT," + // 14: destinationId
                "\"DESTINATION_NAME\" TEXT," + // 15: destinationName
                "\"DESTINATION_CITY\" TEXT," + // 16: destinationCity
                "\"DESTINATION_STATE\" TEXT," + // 17: destinationState
                "\"DESTINATION_COUNTRY_CODE\" TEXT," + // 18: destinationCountryCode
                "\"CURRENCY_CODE\" TEXT," + // 19: currencyCode
                "\"FARE_PRICE\" INTEGER," + // 20: farePrice
                "\"FARE_QUOTE_ID\" TEXT," + // 21: fareQuoteId
                "\"DESCRIPTION\" TEXT," + // 22: description
                "\"ACCOUNT_ID\" TEXT," + // 23: accountId
                "\"DISABLED\" INTEGER NOT NULL ," + // 24: disabled
                "\"EXPIERY_MINUTES\" INTEGER);"); // 25: expieryMinutes
        // Unique index on TEMPLATE_ID: inserting a second row with the same non-null template id
        // fails with a constraint error, while SQLite still allows any number of rows whose
        // TEMPLATE_ID is NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PassTemplate_TEMPLATE_ID_DESC ON \"PassTemplate\"" +
                " (\"TEMPLATE_ID\" DESC);");
        // The three composite indexes all lead with ACCOUNT_ID, so lookups by account alone, by
        // account and origin, by account and destination, or by all three can each use an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PassTemplate_ACCOUNT_ID_ORIGIN_ID ON \"PassTemplate\"" +
                " (\"ACCOUNT_ID\" ASC,\"ORIGIN_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PassTemplate_ACCOUNT_ID_DESTINATION_ID ON \"PassTemplate\"" +
                " (\"ACCOUNT_ID\" ASC,\"DESTINATION_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PassTemplate_ACCOUNT_ID_ORIGIN_ID_DESTINATION_ID ON \"PassTemplate\"" +
                " (\"ACCOUNT_ID\" ASC,\"ORIGIN_ID\" ASC,\"DESTINATION_ID\" ASC);");
        // Separate index on SYNC_DATE for lookups or ordering by the stored sync time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PassTemplate_SYNC_DATE ON \"PassTemplate\"" +
                " (\"SYNC_DATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a table in SQLite also removes the indexes created on it, so the five indexes
        // need no separate DROP INDEX statements.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PassTemplate\"";
        db.execSQL(sql);
    }

    /**
     * Writes all 26 fields into parameters 1 to 26 in ordinal order; for example templateId,
     * ordinal 5, goes to parameter 6. This overload serves greenDAO's DatabaseStatement and the
     * next one serves Android's SQLiteStatement, so the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, _PassTemplate entity) {
        // Resets every parameter to NULL first; the nullable fields below are only bound when
        // non-null, so without this a reused statement would keep the previous entity's value in
        // any slot that is skipped.
        stmt.clearBindings();
 
        // The ID column is written like any other nullable field; a null id simply leaves the
        // column NULL.
        Long id = entity.getPassTemplateId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Dates are stored as milliseconds since the epoch, so a Date 1,500 ms after the epoch
        // becomes 1500; readEntity turns the number back into a Date with new Date(long).
        Date created = entity.getCreatedDate();
        if (created != null) {
            stmt.bindLong(2, created.getTime());
        }
 
        Date modified = entity.getModifiedDate();
        if (modified != null) {
            stmt.bindLong(3, modified.getTime());
        }
 
        Date syncDate = entity.getSyncDate();
        if (syncDate != null) {
            stmt.bindLong(4, syncDate.getTime());
        }
        // Bound unconditionally because SYNC_VERSION is NOT NULL and the property is a primitive
        // long that cannot be null.
        stmt.bindLong(5, entity.getSyncVersion());
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(6, templateId);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(7, templateName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(8, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(9, operatorName);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(10, originId);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(11, originName);
        }
 
        String originCity = entity.getOriginCity();
        if (originCity != null) {
            stmt.bindString(12, originCity);
        }
 
        String originState = entity.getOriginState();
        if (originState != null) {
            stmt.bindString(13, originState);
        }
 
        String originCountryCode = entity.getOriginCountryCode();
        if (originCountryCode != null) {
            stmt.bindString(14, originCountryCode);
        }
 
        String destinationId = entity.getDestinationId();
        if (destinationId != null) {
            stmt.bindString(15, destinationId);
        }
 
        String destinationName = entity.getDestinationName();
        if (destinationName != null) {
            stmt.bindString(16, destinationName);
        }
 
        String destinationCity = entity.getDestinationCity();
        if (destinationCity != null) {
            stmt.bindString(17, destinationCity);
        }
 
        String destinationState = entity.getDestinationState();
        if (destinationState != null) {
            stmt.bindString(18, destinationState);
        }
 
        String destinationCountryCode = entity.getDestinationCountryCode();
        if (destinationCountryCode != null) {
            stmt.bindString(19, destinationCountryCode);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(20, currencyCode);
        }
 
        Long farePrice = entity.getPrice();
        if (farePrice != null) {
            stmt.bindLong(21, farePrice);
        }
 
        String fareQuoteId = entity.getFareQuoteId();
        if (fareQuoteId != null) {
            stmt.bindString(22, fareQuoteId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(23, description);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(24, accountId);
        }
        // DISABLED is NOT NULL, so it is always bound, as 1 for true and 0 for false.
        stmt.bindLong(25, entity.isDisabled() ? 1L: 0L);
 
        Integer expieryMinutes = entity.getExpieryMinutes();
        // The Integer is widened to long for binding; readEntity narrows it back with getInt.
        if (expieryMinutes != null) {
            stmt.bindLong(26, expieryMinutes);
        }
    }

    /**
     * Same mapping as the overload above, applied to a raw Android SQLiteStatement; a change to
     * either body has to be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, _PassTemplate entity) {
        stmt.clearBindings();
 
        Long id = entity.getPassTemplateId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date created = entity.getCreatedDate();
        if (created != null) {
            stmt.bindLong(2, created.getTime());
        }
 
        Date modified = entity.getModifiedDate();
        if (modified != null) {
            stmt.bindLong(3, modified.getTime());
        }
 
        Date syncDate = entity.getSyncDate();
        if (syncDate != null) {
            stmt.bindLong(4, syncDate.getTime());
        }
        stmt.bindLong(5, entity.getSyncVersion());
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(6, templateId);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(7, templateName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(8, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(9, operatorName);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(10, originId);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(11, originName);
        }
 
        String originCity = entity.getOriginCity();
        if (originCity != null) {
            stmt.bindString(12, originCity);
        }
 
        String originState = entity.getOriginState();
        if (originState != null) {
            stmt.bindString(13, originState);
        }
 
        String originCountryCode = entity.getOriginCountryCode();
        if (originCountryCode != null) {
            stmt.bindString(14, originCountryCode);
        }
 
        String destinationId = entity.getDestinationId();
        if (destinationId != null) {
            stmt.bindString(15, destinationId);
        }
 
        String destinationName = entity.getDestinationName();
        if (destinationName != null) {
            stmt.bindString(16, destinationName);
        }
 
        String destinationCity = entity.getDestinationCity();
        if (destinationCity != null) {
            stmt.bindString(17, destinationCity);
        }
 
        String destinationState = entity.getDestinationState();
        if (destinationState != null) {
            stmt.bindString(18, destinationState);
        }
 
        String destinationCountryCode = entity.getDestinationCountryCode();
        if (destinationCountryCode != null) {
            stmt.bindString(19, destinationCountryCode);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(20, currencyCode);
        }
 
        Long farePrice = entity.getPrice();
        if (farePrice != null) {
            stmt.bindLong(21, farePrice);
        }
 
        String fareQuoteId = entity.getFareQuoteId();
        if (fareQuoteId != null) {
            stmt.bindString(22, fareQuoteId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(23, description);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(24, accountId);
        }
        stmt.bindLong(25, entity.isDisabled() ? 1L: 0L);
 
        Integer expieryMinutes = entity.getExpieryMinutes();
        if (expieryMinutes != null) {
            stmt.bindLong(26, expieryMinutes);
        }
    }

    /**
     * With no key column, no key is read from the cursor, whatever value the ID column holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Creates an empty entity and fills it through the three-argument readEntity, so both paths
     * share one column mapping.
     */
    @Override
    public _PassTemplate readEntity(Cursor cursor, int offset) {
        _PassTemplate entity = new _PassTemplate();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Reads columns offset+0 to offset+25 in ordinal order; offset lets this entity's columns
     * start partway through a wider result row. Each nullable column is checked with isNull first
     * so that SQL NULL becomes a Java null.
     */
    @Override
    public void readEntity(Cursor cursor, _PassTemplate entity, int offset) {
        entity.setPassTemplateId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setModifiedDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setSyncDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        // No null check here, because SYNC_VERSION is NOT NULL and always holds a number.
        entity.setSyncVersion(cursor.getLong(offset + 4));
        entity.setTemplateId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTemplateName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOperatorId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOperatorName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOriginId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOriginName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginCity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOriginState(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOriginCountryCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDestinationId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDestinationName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDestinationCity(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDestinationState(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDestinationCountryCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCurrencyCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // FARE_PRICE is restored through setPrice, mirroring getPrice in bindValues.
        entity.setPrice(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setFareQuoteId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDescription(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAccountId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // getShort != 0 turns the stored 1 or 0 back into a boolean; the column is NOT NULL, so
        // there is no isNull check.
        entity.setDisabled(cursor.getShort(offset + 24) != 0);
        entity.setExpieryMinutes(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
     }
    
    /**
     * The row id SQLite assigns is discarded; the entity's passTemplateId keeps whatever value was
     * bound into the ID column.
     */
    @Override
    protected final Void updateKeyAfterInsert(_PassTemplate entity, long rowId) {
        // Void has no primary key, so there is nothing to update.
        return null;
    }
    
    /**
     * Always null, matching the Void key type, even when the entity's ID column has a value.
     */
    @Override
    public Void getKey(_PassTemplate entity) {
        return null;
    }

    @Override
    public boolean hasKey(_PassTemplate entity) {
        // Void has no primary key, so an entity never has one.
        return false;
    }

    /**
     * Returning true marks these entities as refillable in place, which the three-argument
     * readEntity supports by overwriting every field of a given instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
