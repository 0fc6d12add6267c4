/*
 * Maps _Pass objects to rows of the SQLite table "Pass" and back, for greenDAO's AbstractDao,
 * which calls the overridden hooks here during inserts, updates, loads and key lookups. The
 * Properties ordinals, the column order in createTable, the 1-based bind indexes in both
 * bindValues overloads and the cursor offsets in readEntity all describe the same 50-column
 * layout, so they must change together. Dates are stored as epoch milliseconds, the synced flag as
 * 1 or 0, and nullable values as SQL NULL. The local row id doubles as the entity key and is
 * written back into the entity after an insert.
 */
package com.dalvarel.android.apps.busagent.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvarel.android.apps.busagent.passes._Pass;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Pass".
*/
public class _PassDao extends AbstractDao<_Pass, Long> {

    /**
     * Table name shared by every SQL statement in this class; createTable and dropTable spell it
     * out literally rather than reading this constant, so a rename has to touch those strings as
     * well.
     */
    public static final String TABLENAME = "Pass";

    /**
     * Properties of entity _Pass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key: the fourth argument true marks it as the key, and its
         * column is "_id" rather than an upper-case name. The ordinal of each Property equals its
         * cursor offset in readEntity and is one less than its bind index in bindValues.
         */
        public final static Property PassLocalId = new Property(0, Long.class, "passLocalId", true, "_id");
        /**
         * The five Date properties (ordinals 1 to 5) live in INTEGER columns as milliseconds since
         * the epoch, converted with getTime() when binding and with new Date(long) when reading.
         */
        public final static Property Issued = new Property(1, java.util.Date.class, "issued", false, "ISSUED");
        public final static Property Updated = new Property(2, java.util.Date.class, "updated", false, "UPDATED");
        public final static Property Created = new Property(3, java.util.Date.class, "created", false, "CREATED");
        public final static Property Modified = new Property(4, java.util.Date.class, "modified", false, "MODIFIED");
        public final static Property Expire = new Property(5, java.util.Date.class, "expire", false, "EXPIRE");
        /**
         * Boxed Integer properties can be NULL in the table; readEntity reads them with getInt, so
         * values are limited to the int range.
         */
        public final static Property PassBookId = new Property(6, Integer.class, "passBookId", false, "PASS_BOOK_ID");
        public final static Property PassSerial = new Property(7, Integer.class, "passSerial", false, "PASS_SERIAL");
        /**
         * Every String property from here to ordinal 37 maps to a nullable TEXT column; a null
         * field is stored as NULL and read back as null.
         */
        public final static Property AgentUserId = new Property(8, String.class, "agentUserId", false, "AGENT_USER_ID");
        public final static Property AgentUserName = new Property(9, String.class, "agentUserName", false, "AGENT_USER_NAME");
        public final static Property AgentId = new Property(10, String.class, "agentId", false, "AGENT_ID");
        public final static Property AgentName = new Property(11, String.class, "agentName", false, "AGENT_NAME");
        public final static Property OperatorId = new Property(12, String.class, "operatorId", false, "OPERATOR_ID");
        public final static Property OperatorName = new Property(13, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property SafariId = new Property(14, String.class, "safariId", false, "SAFARI_ID");
        public final static Property SafariName = new Property(15, String.class, "safariName", false, "SAFARI_NAME");
        public final static Property ServiceId = new Property(16, String.class, "serviceId", false, "SERVICE_ID");
        public final static Property ServiceName = new Property(17, String.class, "serviceName", false, "SERVICE_NAME");
        public final static Property TemplateId = new Property(18, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property TemplateName = new Property(19, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property OriginName = new Property(20, String.class, "originName", false, "ORIGIN_NAME");
        public final static Property OriginCity = new Property(21, String.class, "originCity", false, "ORIGIN_CITY");
        public final static Property OriginState = new Property(22, String.class, "originState", false, "ORIGIN_STATE");
        public final static Property OriginCountryCode = new Property(23, String.class, "originCountryCode", false, "ORIGIN_COUNTRY_CODE");
        public final static Property DestinationName = new Property(24, String.class, "destinationName", false, "DESTINATION_NAME");
        public final static Property DestinationCity = new Property(25, String.class, "destinationCity", false, "DESTINATION_CITY");
        public final static Property DestinationState = new Property(26, String.class, "destinationState", false, "DESTINATION_STATE");
        public final static Property DestinationCountryCode = new Property(27, String.class, "destinationCountryCode", false, "DESTINATION_COUNTRY_CODE");
        public final static Property CurrencyCode = new Property(28, String.class, "currencyCode", false, "CURRENCY_CODE");
        /**
         * A nullable Long in an INTEGER column; bindValues fills it from getFareAmount and
         * readEntity writes it back through setFareAmount.
         */
        public final static Property FarePrice = new Property(29, Long.class, "farePrice", false, "FARE_PRICE");
        public final static Property FirstName = new Property(30, String.class, "firstName", false, "FIRST_NAME");
        public final static Property MiddleName = new Property(31, String.class, "middleName", false, "MIDDLE_NAME");
        public final static Property LastName = new Property(32, String.class, "lastName", false, "LAST_NAME");
        public final static Property Phone = new Property(33, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(34, String.class, "email", false, "EMAIL");
        public final static Property OriginId = new Property(35, String.class, "originId", false, "ORIGIN_ID");
        public final static Property DestinationId = new Property(36, String.class, "destinationId", false, "DESTINATION_ID");
        public final static Property FareQuoteId = new Property(37, String.class, "fareQuoteId", false, "FARE_QUOTE_ID");
        /**
         * A primitive boolean, so its column is declared NOT NULL and always receives 1 or 0 from
         * bindValues.
         */
        public final static Property Synced = new Property(38, boolean.class, "synced", false, "SYNCED");
        public final static Property IouTransactionId = new Property(39, String.class, "iouTransactionId", false, "IOU_TRANSACTION_ID");
        /**
         * This column is filled from getOptionsJson and read back through setOptionsJson; the
         * property and column names do not match the entity accessors.
         */
        public final static Property ChangeJson = new Property(40, String.class, "changeJson", false, "CHANGE_JSON");
        /**
         * The nine counters from ordinal 41 to 49 are primitive ints, so their columns are NOT
         * NULL and are always bound, defaulting to whatever the entity holds, such as 0 for a
         * fresh int field.
         */
        public final static Property PrintStartCount = new Property(41, int.class, "printStartCount", false, "PRINT_START_COUNT");
        public final static Property PrintSuccessCount = new Property(42, int.class, "printSuccessCount", false, "PRINT_SUCCESS_COUNT");
        public final static Property PrintFailCount = new Property(43, int.class, "printFailCount", false, "PRINT_FAIL_COUNT");
        public final static Property SmsStartCount = new Property(44, int.class, "smsStartCount", false, "SMS_START_COUNT");
        public final static Property SmsSuccessCount = new Property(45, int.class, "smsSuccessCount", false, "SMS_SUCCESS_COUNT");
        public final static Property SmsFailCount = new Property(46, int.class, "smsFailCount", false, "SMS_FAIL_COUNT");
        public final static Property EmailStartCount = new Property(47, int.class, "emailStartCount", false, "EMAIL_START_COUNT");
        public final static Property EmailSuccessCount = new Property(48, int.class, "emailSuccessCount", false, "EMAIL_SUCCESS_COUNT");
        public final static Property EmailFailCount = new Property(49, int.class, "emailFailCount", false, "EMAIL_FAIL_COUNT");
    }


    /**
     * Builds the DAO from a DaoConfig only, with no session attached.
     */
    public _PassDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which AbstractDao keeps alongside the config.
     */
    public _PassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and every index, so passing true makes a
        // repeated call a no-op instead of failing on objects that already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order; the "_id" column uses AUTOINCREMENT, so
        // SQLite never reuses the id of a deleted row when it assigns a new one. Only the synced
        // flag and the nine counters carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"Pass\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: passLocalId
                "\"ISSUED\" INTEGER," + // 1: issued
                "\"UPDATED\" INTEGER," + // 2: updated
                "\"CREATED\" INTEGER," + // 3: created
                "\"MODIFIED\" INTEGER," + // 4: modified
                "\"EXPIRE\" INTEGER," + // 5: expire
                "\"PASS_BOOK_ID\" INTEGER," + // 6: passBookId
                "\"PASS_SERIAL\" INTEGER," + // 7: passSerial
                "\"AGENT_USER_ID\" TEXT," + // 8: agentUserId
                "\"AGENT_USER_NAME\" TEXT," + // 9: agentUserName
                "\"AGENT_ID\" TEXT," + // 10: agentId
                "\"AGENT_NAME\" TEXT," + // 11: agentName
                "\"OPERATOR_ID\" TEXT," + // 12: operatorId
                "\"OPERATOR_NAME\" TEXT," + // 13: operatorName
                "\"SAFARI_ID\" TEXT," + // 14: safariId
                "\"SAFARI_NAME\" TEXT," + // 15: safariName
                "\"SERVICE_ID\" TEXT," + // 16: serviceId
                "\"SERVICE_NAME\" TEXT," + // 17: serviceName
                "\"TEMPLATE_ID\" TEXT," + // 18: templateId
                "\"TEMPLATE_NAME\" TEXT," + // 19: templateName
                "\"ORIGIN_NAME\" TEXT," + // 20: originName
                "\"ORIGIN_CITY\" TEXT," + // 21: originCity
                "\"ORIGIN_STATE\" TEXT," + // 22: originState
                "\"ORIGIN_COUNTRY_CODE\" TEXT," + // 23: originCountryCode
                "\"DESTINATION_NAME\" TEXT," + // 24: destinationName
                "\"DESTINATION_CITY\" TEXT," + // 25: destinationCity
                "\"DESTINATION_STATE\" TEXT," + // 26: destinationState
                "\"DESTINATION_COUNTRY_CODE\" TEXT," + // 27: destinationCountryCode
                "\"CURRENCY_CODE\" TEXT," + // 28: currencyCode
                "\"FARE_PRICE\" INTEGER," + // 29: farePrice
                "\"FIRST_NAME\" TEXT," + // 30: firstName
                "\"MIDDLE_NAME\" TEXT," + // 31: middleName
                "\"LAST_NAME\" TEXT," + // 32: lastName
                "\"PHONE\" TEXT," + // 33: phone
                "\"EMAIL\" TEXT," + // 34: email
                "\"ORIGIN_ID\" TEXT," + // 35: originId
                "\"DESTINATION_ID\" TEXT," + // 36: destinationId
                "\"FARE_QUOTE_ID\" TEXT," + // 37: fareQuoteId
                "\"SYNCED\" INTEGER NOT NULL ," + // 38: synced
                "\"IOU_TRANSACTION_ID\" TEXT," + // 39: iouTransactionId
                "\"CHANGE_JSON\" TEXT," + // 40: changeJson
                "\"PRINT_START_COUNT\" INTEGER NOT NULL ," + // 41: printStartCount
                "\"PRINT_SUCCESS_COUNT\" INTEGER NOT NULL ," + // 42: printSuccessCount
                "\"PRINT_FAIL_COUNT\" INTEGER NOT NULL ," + // 43: printFailCount
                "\"SMS_START_COUNT\" INTEGER NOT NULL ," + // 44: smsStartCount
                "\"SMS_SUCCESS_COUNT\" INTEGER NOT NULL ," + // 45: smsSuccessCount
                "\"SMS_FAIL_COUNT\" INTEGER NOT NULL ," + // 46: smsFailCount
                "\"EMAIL_START_COUNT\" INTEGER NOT NULL ," + // 47: emailStartCount
                "\"EMAIL_SUCCESS_COUNT\" INTEGER NOT NULL ," + // 48: emailSuccessCount
                "\"EMAIL_FAIL_COUNT\" INTEGER NOT NULL );"); // 49: emailFailCount
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_Pass_TEMPLATE_ID_DESC ON \"Pass\"" +
                " (\"TEMPLATE_ID\" DESC);");
        // Composite index on operator and pass book, for lookups that filter on OPERATOR_ID and
        // optionally PASS_BOOK_ID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_Pass_OPERATOR_ID_PASS_BOOK_ID ON \"Pass\"" +
                " (\"OPERATOR_ID\" ASC,\"PASS_BOOK_ID\" ASC);");
        // Unique over operator, book and serial, so inserting a second row with the same three
        // non-null values fails with a constraint error. Under SQLite rules NULLs count as
        // distinct, so rows with any of the three columns NULL never collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Pass_OPERATOR_ID_PASS_BOOK_ID_PASS_SERIAL ON \"Pass\"" +
                " (\"OPERATOR_ID\" ASC,\"PASS_BOOK_ID\" ASC,\"PASS_SERIAL\" ASC);");
        // Supports queries that filter on SYNCED and order or range over UPDATED, for example
        // selecting rows with SYNCED = 0 by update time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_Pass_SYNCED_UPDATED ON \"Pass\"" +
                " (\"SYNCED\" ASC,\"UPDATED\" ASC);");
        // Index on the issue timestamp, stored as epoch milliseconds, for range queries and
        // ordering by ISSUED.
        db.execSQL("CREATE INDEX " + constraint + "IDX_Pass_ISSUED ON \"Pass\"" +
                " (\"ISSUED\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes together with the table, so the five indexes from
        // createTable need no separate DROP statements.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Pass\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. Bind positions are 1-based and
     * equal Property ordinal + 1: passLocalId (ordinal 0) goes to position 1, and emailFailCount
     * (ordinal 49) goes to position 50.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, _Pass entity) {
        // Prepared statements are reused across entities, so old values must be cleared first; a
        // nullable field that is null is then simply skipped and stays bound as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // When the id is null, position 1 stays NULL and SQLite's AUTOINCREMENT assigns a new row
        // id; a non-null id is written as given.
        Long passLocalId = entity.getPassId();
        if (passLocalId != null) {
            stmt.bindLong(1, passLocalId);
        }
 
        // Dates are stored as getTime() milliseconds, so a Date 1500 ms after the epoch becomes
        // the integer 1500.
        java.util.Date issued = entity.getIssued();
        if (issued != null) {
            stmt.bindLong(2, issued.getTime());
        }
 
        java.util.Date updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(3, updated.getTime());
        }
 
        java.util.Date created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(4, created.getTime());
        }
 
        java.util.Date modified = entity.getModified();
        if (modified != null) {
            stmt.bindLong(5, modified.getTime());
        }
 
        java.util.Date expire = entity.getExpire();
        if (expire != null) {
            stmt.bindLong(6, expire.getTime());
        }
 
        // Integer values are widened to long for bindLong; readEntity narrows them again with
        // getInt.
        Integer passBookId = entity.getPassBookId();
        if (passBookId != null) {
            stmt.bindLong(7, passBookId);
        }
 
        Integer passSerial = entity.getPassSerial();
        if (passSerial != null) {
            stmt.bindLong(8, passSerial);
        }
 
        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(9, agentUserId);
        }
 
        String agentUserName = entity.getAgentUserName();
        if (agentUserName != null) {
            stmt.bindString(10, agentUserName);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(11, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(12, agentName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(13, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(14, operatorName);
        }
 
        String safariId = entity.getSafariId();
        if (safariId != null) {
            stmt.bindString(15, safariId);
        }
 
        String safariName = entity.getSafariName();
        if (safariName != null) {
            stmt.bindString(16, safariName);
        }
 
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(17, serviceId);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(18, serviceName);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(19, templateId);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(20, templateName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(21, originName);
        }
 
        String originCity = entity.getOriginCity();
        if (originCity != null) {
            stmt.bindString(22, originCity);
        }
 
        String originState = entity.getOriginState();
        if (originState != null) {
            stmt.bindString(23, originState);
        }
 
        String originCountryCode = entity.getOriginCountryCode();
        if (originCountryCode != null) {
            stmt.bindString(24, originCountryCode);
        }
 
        String destinationName = entity.getDestinationName();
        if (destinationName != null) {
            stmt.bindString(25, destinationName);
        }
 
        String destinationCity = entity.getDestinationCity();
        if (destinationCity != null) {
            stmt.bindString(26, destinationCity);
        }
 
        String destinationState = entity.getDestinationState();
        if (destinationState != null) {
            stmt.bindString(27, destinationState);
        }
 
        String destinationCountryCode = entity.getDestinationCountryCode();
        if (destinationCountryCode != null) {
            stmt.bindString(28, destinationCountryCode);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(29, currencyCode);
        }
 
        // The getFareAmount value goes to FARE_PRICE at position 30 (ordinal 29).
        Long farePrice = entity.getFareAmount();
        if (farePrice != null) {
            stmt.bindLong(30, farePrice);
        }
 
        String firstName = entity.getPassengerFirstName();
        if (firstName != null) {
            stmt.bindString(31, firstName);
        }
 
        String middleName = entity.getPassengerMiddleName();
        if (middleName != null) {
            stmt.bindString(32, middleName);
        }
 
        String lastName = entity.getPassengerLastName();
        if (lastName != null) {
            stmt.bindString(33, lastName);
        }
 
        String phone = entity.getPassengerPhone();
        if (phone != null) {
            stmt.bindString(34, phone);
        }
 
        String email = entity.getPassengerEmail();
        if (email != null) {
            stmt.bindString(35, email);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(36, originId);
        }
 
        String destinationId = entity.getDestinationId();
        if (destinationId != null) {
            stmt.bindString(37, destinationId);
        }
 
        String fareQuoteId = entity.getFareQuoteId();
        if (fareQuoteId != null) {
            stmt.bindString(38, fareQuoteId);
        }
        // The boolean is stored as 1 for true and 0 for false with no null check, which matches
        // the NOT NULL SYNCED column.
        stmt.bindLong(39, entity.isSynced() ? 1L: 0L);
 
        String iouTransactionId = entity.getIouTransactionId();
        if (iouTransactionId != null) {
            stmt.bindString(40, iouTransactionId);
        }
 
        // The getOptionsJson value is stored in CHANGE_JSON at position 41.
        String changeJson = entity.getOptionsJson();
        if (changeJson != null) {
            stmt.bindString(41, changeJson);
        }
        // The counters are primitive ints, so they are bound unconditionally at positions 42 to 50
        // and always satisfy their NOT NULL columns.
        stmt.bindLong(42, entity.getPrintStartCount());
        stmt.bindLong(43, entity.getPrintSuccessCount());
        stmt.bindLong(44, entity.getPrintFailCount());
        stmt.bindLong(45, entity.getSmsStartCount());
        stmt.bindLong(46, entity.getSmsSuccessCount());
        stmt.bindLong(47, entity.getSmsFailCount());
        stmt.bindLong(48, entity.getEmailStartCount());
        stmt.bindLong(49, entity.getEmailSuccessCount());
        stmt.bindLong(50, entity.getEmailFailCount());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must keep identical positions and null handling, or rows written through one path
     * would be laid out differently from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, _Pass entity) {
        // Clears the previous entity's values so that skipped null fields end up as NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL so that SQLite assigns the row id.
        Long passLocalId = entity.getPassId();
        if (passLocalId != null) {
            stmt.bindLong(1, passLocalId);
        }
 
        java.util.Date issued = entity.getIssued();
        if (issued != null) {
            stmt.bindLong(2, issued.getTime());
        }
 
        java.util.Date updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(3, updated.getTime());
        }
 
        java.util.Date created = entity.getCreated();
        if (created != null) {
            stmt.bindLong(4, created.getTime());
        }
 
        java.util.Date modified = entity.getModified();
        if (modified != null) {
            stmt.bindLong(5, modified.getTime());
        }
 
        java.util.Date expire = entity.getExpire();
        if (expire != null) {
            stmt.bindLong(6, expire.getTime());
        }
 
        Integer passBookId = entity.getPassBookId();
        if (passBookId != null) {
            stmt.bindLong(7, passBookId);
        }
 
        Integer passSerial = entity.getPassSerial();
        if (passSerial != null) {
            stmt.bindLong(8, passSerial);
        }
 
        String agentUserId = entity.getAgentUserId();
        if (agentUserId != null) {
            stmt.bindString(9, agentUserId);
        }
 
        String agentUserName = entity.getAgentUserName();
        if (agentUserName != null) {
            stmt.bindString(10, agentUserName);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(11, agentId);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(12, agentName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(13, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(14, operatorName);
        }
 
        String safariId = entity.getSafariId();
        if (safariId != null) {
            stmt.bindString(15, safariId);
        }
 
        String safariName = entity.getSafariName();
        if (safariName != null) {
            stmt.bindString(16, safariName);
        }
 
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(17, serviceId);
        }
 
        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(18, serviceName);
        }
 
        String templateId = entity.getTemplateId();
        if (templateId != null) {
            stmt.bindString(19, templateId);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(20, templateName);
        }
 
        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(21, originName);
        }
 
        String originCity = entity.getOriginCity();
        if (originCity != null) {
            stmt.bindString(22, originCity);
        }
 
        String originState = entity.getOriginState();
        if (originState != null) {
            stmt.bindString(23, originState);
        }
 
        String originCountryCode = entity.getOriginCountryCode();
        if (originCountryCode != null) {
            stmt.bindString(24, originCountryCode);
        }
 
        String destinationName = entity.getDestinationName();
        if (destinationName != null) {
            stmt.bindString(25, destinationName);
        }
 
        String destinationCity = entity.getDestinationCity();
        if (destinationCity != null) {
            stmt.bindString(26, destinationCity);
        }
 
        String destinationState = entity.getDestinationState();
        if (destinationState != null) {
            stmt.bindString(27, destinationState);
        }
 
        String destinationCountryCode = entity.getDestinationCountryCode();
        if (destinationCountryCode != null) {
            stmt.bindString(28, destinationCountryCode);
        }
 
        String currencyCode = entity.getCurrencyCode();
        if (currencyCode != null) {
            stmt.bindString(29, currencyCode);
        }
 
        Long farePrice = entity.getFareAmount();
        if (farePrice != null) {
            stmt.bindLong(30, farePrice);
        }
 
        String firstName = entity.getPassengerFirstName();
        if (firstName != null) {
            stmt.bindString(31, firstName);
        }
 
        String middleName = entity.getPassengerMiddleName();
        if (middleName != null) {
            stmt.bindString(32, middleName);
        }
 
        String lastName = entity.getPassengerLastName();
        if (lastName != null) {
            stmt.bindString(33, lastName);
        }
 
        String phone = entity.getPassengerPhone();
        if (phone != null) {
            stmt.bindString(34, phone);
        }
 
        String email = entity.getPassengerEmail();
        if (email != null) {
            stmt.bindString(35, email);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(36, originId);
        }
 
        String destinationId = entity.getDestinationId();
        if (destinationId != null) {
            stmt.bindString(37, destinationId);
        }
 
        String fareQuoteId = entity.getFareQuoteId();
        if (fareQuoteId != null) {
            stmt.bindString(38, fareQuoteId);
        }
        // Stores 1 or 0 for the NOT NULL SYNCED column, as in the other overload.
        stmt.bindLong(39, entity.isSynced() ? 1L: 0L);
 
        String iouTransactionId = entity.getIouTransactionId();
        if (iouTransactionId != null) {
            stmt.bindString(40, iouTransactionId);
        }
 
        // CHANGE_JSON receives the getOptionsJson value here too.
        String changeJson = entity.getOptionsJson();
        if (changeJson != null) {
            stmt.bindString(41, changeJson);
        }
        // The nine counters are bound unconditionally at positions 42 to 50, matching the other
        // overload.
        stmt.bindLong(42, entity.getPrintStartCount());
        stmt.bindLong(43, entity.getPrintSuccessCount());
        stmt.bindLong(44, entity.getPrintFailCount());
        stmt.bindLong(45, entity.getSmsStartCount());
        stmt.bindLong(46, entity.getSmsSuccessCount());
        stmt.bindLong(47, entity.getSmsFailCount());
        stmt.bindLong(48, entity.getEmailStartCount());
        stmt.bindLong(49, entity.getEmailSuccessCount());
        stmt.bindLong(50, entity.getEmailFailCount());
    }

    /**
     * Reads only the primary key of the row that starts at the given cursor column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, so it is read at offset + 0; a NULL value
        // yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public _Pass readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it in place through the three-argument overload, so
        // both loading paths share one column mapping.
        _Pass entity = new _Pass();
        // offset is the cursor column where this row's Pass columns begin; it is 0 for plain loads
        // and larger when the Pass columns follow other columns in the same cursor.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, _Pass entity, int offset) {
        // Each column is read at offset + ordinal: with offset 3, passLocalId comes from column 3
        // and emailFailCount from column 52. Nullable columns are checked with isNull first, so
        // NULL becomes null instead of 0 or an empty value.
        entity.setPassId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Milliseconds stored by bindValues are turned back into a new Date; a NULL column leaves
        // the field null.
        entity.setIssued(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdated(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setCreated(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setModified(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setExpire(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        // Read with getInt, the reverse of the long widening done when binding.
        entity.setPassBookId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPassSerial(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAgentUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAgentUserName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAgentId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAgentName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOperatorId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOperatorName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSafariId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSafariName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setServiceId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setServiceName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTemplateId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTemplateName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOriginName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOriginCity(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOriginState(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOriginCountryCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDestinationName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDestinationCity(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDestinationState(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDestinationCountryCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCurrencyCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // The FARE_PRICE column is restored through setFareAmount.
        entity.setFareAmount(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setPassengerFirstName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPassengerMiddleName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPassengerLastName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPassengerPhone(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPassengerEmail(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOriginId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDestinationId(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFareQuoteId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // There is no isNull check because SYNCED is NOT NULL; any non-zero value reads as true,
        // so both 1 and 2 give true.
        entity.setSynced(cursor.getShort(offset + 38) != 0);
        entity.setIouTransactionId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // CHANGE_JSON is restored through setOptionsJson.
        entity.setOptionsJson(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // The counter columns are NOT NULL, so they are read directly with getInt and no null
        // check.
        entity.setPrintStartCount(cursor.getInt(offset + 41));
        entity.setPrintSuccessCount(cursor.getInt(offset + 42));
        entity.setPrintFailCount(cursor.getInt(offset + 43));
        entity.setSmsStartCount(cursor.getInt(offset + 44));
        entity.setSmsSuccessCount(cursor.getInt(offset + 45));
        entity.setSmsFailCount(cursor.getInt(offset + 46));
        entity.setEmailStartCount(cursor.getInt(offset + 47));
        entity.setEmailSuccessCount(cursor.getInt(offset + 48));
        entity.setEmailFailCount(cursor.getInt(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(_Pass entity, long rowId) {
        // After an insert, the row id SQLite produced (for example 42) is written into the
        // entity's id and also returned as the key under which the entity is tracked.
        entity.setPassId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(_Pass entity) {
        // Returns null for a null entity, and also for an entity that has not yet been inserted
        // and so has no id.
        if(entity != null) {
            return entity.getPassId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(_Pass entity) {
        // Requires a non-null entity; it reports true only once an id has been assigned, either by
        // the caller or by updateKeyAfterInsert after an insert.
        return entity.getPassId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to write values back into _Pass entities, such as the
        // row id set by updateKeyAfterInsert.
        return true;
    }
    
}
