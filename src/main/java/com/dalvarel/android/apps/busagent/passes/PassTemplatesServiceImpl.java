/*
 * Keeps a local greenDAO copy of the server's pass templates and answers paged list queries from
 * it. syncOperator pages through the server 100 templates at a time under a class-wide lock, and
 * stamps every row of one run with the same version, the run's start time in milliseconds.
 * syncPage upserts each page by template id and, after the short final page, deletes the
 * operator's rows that carry an older version. queryTemplates reads stored rows ordered by origin
 * name and uses the row offset as its cursor. When the first page is empty, it starts a background
 * sync and queries again if anything arrived.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.google.api.client.util.DateTime;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.AuthStateActionAsync;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.BusApiFactory;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.android.apps.busagent.greendao._PassTemplateDao;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.PassTemplate;
import com.dalvarel.api.bus.model.PassTemplateQueryResult;
import com.dalvarel.api.bus.model.QueryOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class PassTemplatesServiceImpl implements PassTemplatesService {
    private final Context context;
    private final DaoSession daoSession;

    public PassTemplatesServiceImpl(Context context) {
        this.context = context;
        // The application object must be a BusAgentApplication, otherwise this cast throws
        // ClassCastException.
        this.daoSession = ((BusAgentApplication) context.getApplicationContext()).getDaoSession();
    }

    /**
     * Stamps the row with the current time as sync date and with the run's version, which
     * deleteStaleTemplates later compares.
     */
    protected void copyTemplate(PassTemplate template, _PassTemplate entity, long version) {
        _PassTemplate.copyFrom(template, entity);
        entity.setSyncDate(new Date());
        entity.setSyncVersion(version);
    }

    protected void upsertTemplates(String operatorId, List<PassTemplate> items, long version) {
        Database db = daoSession.get_PassTemplateDao().getDatabase();

        List<String> idList = new ArrayList<>();
        // When one page has duplicate template ids, the map keeps the last item, so a single row
        // is written for that id.
        Map<String, PassTemplate> itemsById = new HashMap<>(items.size());
        for (PassTemplate item : items) {
            idList.add(item.getTemplateId());
            itemsById.put(item.getTemplateId(), item);
        }

        // Updates and inserts commit together; if anything throws, endTransaction runs without
        // setTransactionSuccessful and the whole page is rolled back.
        db.beginTransaction();
        try {
            QueryBuilder<_PassTemplate> qb
                    = this.daoSession.get_PassTemplateDao().queryBuilder();

            WhereCondition idCondition = _PassTemplateDao.Properties.TemplateId.in(idList);
            qb.where(idCondition);

            // update the templates that are already stored
            for (ListIterator<_PassTemplate> it = qb.build().listIterator();
                    it.hasNext(); ) {
                _PassTemplate entity = it.next();
                // Removing the match leaves only ids not yet stored for the insert loop; a second
                // stored row with the same id finds nothing here and is skipped.
                PassTemplate template = itemsById.remove(entity.getTemplateId());
                if (template == null) continue;
                copyTemplate(template, entity, version);
                entity.setSyncVersion(version);
                daoSession.get_PassTemplateDao().insertOrReplace(entity);
            }

            // insert the remaining ones as new rows
            for (Map.Entry<String, PassTemplate> e : itemsById.entrySet()) {
                PassTemplate template = e.getValue();

                _PassTemplate entity = new _PassTemplate();
                copyTemplate(template, entity, version);
                // The key is set explicitly so the new row carries the server's template id.
                entity.setTemplateId(e.getKey());
                entity.setSyncVersion(version);

                daoSession.get_PassTemplateDao().insertOrReplace(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the operator's rows that this run did not touch. For example, a run with version
     * 1000 keeps rows stamped 1000 and deletes those stamped 900; rows whose version is
     * Long.MAX_VALUE are never deleted here.
     */
    protected void deleteStaleTemplates(String operatorId, long version) {
        Database db = daoSession.get_PassTemplateDao().getDatabase();
        db.beginTransaction();
        try {
            QueryBuilder<_PassTemplate> qb
                    = this.daoSession.get_PassTemplateDao().queryBuilder();

            WhereCondition operatorCondition
                    = _PassTemplateDao.Properties.OperatorId.eq(operatorId);
            WhereCondition versionCondition
                    = _PassTemplateDao.Properties.SyncVersion.lt(version);
            WhereCondition maxVersionCondition
                    = _PassTemplateDao.Properties.SyncVersion.notEq(Long.MAX_VALUE);

            qb.where(operatorCondition, versionCondition, maxVersionCondition);
            // Rows are deleted in the database, while entity objects already loaded through the
            // session are left as they are.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int sync() throws IOException {
        // Syncs the templates of the signed-in user's tenant.
        return syncOperator(AuthorizationManager.Factory.getManager(context)
                .getUserContext().getTenantId());
    }

    public int syncOperator(String operatorId) throws IOException {
        // The lock is on the class, so runs from different instances happen one at a time and
        // never mix upserts and deletes that carry different versions.
        synchronized (PassTemplatesServiceImpl.class) {
            int count = 0;
            // One version covers every page of this run, so rows written by earlier pages are not
            // treated as stale when the last page triggers the delete.
            long version = System.currentTimeMillis();
            String cursor = null;
            for (; ; ) {
                SyncTemplatesResult result = syncPage(operatorId, cursor, 100, version);
                count += result.count;

                // Paging stops at the first page with fewer than 100 items. For example, 250
                // templates give pages of 100, 100 and 50 and a count of 250, while exactly 200
                // need a third, empty page to end the loop and trigger the stale delete.
                if (result.count < 100) break;
                cursor = result.cursor;
            }
            return count;
        }
    }

    public SyncTemplatesResult syncPage(
            String operatorId, String cursor, int limit, long version) throws IOException {
        // With no user context or no access token, nothing is fetched and an empty page is
        // returned.
        UserContext userContext = AuthorizationManager.Factory.getManager(context).getUserContext();
        String accessToken = userContext != null ? userContext.getAccessToken() : null;
        if (accessToken == null) {
            return new SyncTemplatesResult(0, null);
        }

        Bus bus = BusApiFactory.createBus(context, accessToken);

        QueryOptions options = new QueryOptions()
                .setLimit(limit)
                .setCursor(cursor);
        // execute() runs the request on the calling thread and blocks until the response arrives.
        PassTemplateQueryResult result = bus.bus()
                .passes()
                .queryPassTemplates(options)
                .setOperatorId(operatorId)
                .execute();

        int count = 0;
        // A page with null items counts as 0, so it is also treated as the last page and triggers
        // the stale delete.
        if (result.getItems() != null) {
            count += result.getItems().size();
            upsertTemplates(operatorId, result.getItems(), version);
        }

        // a short page means this was the last one, so older rows can be dropped
        if (count < limit) {
            deleteStaleTemplates(operatorId, version);
        }

        return new SyncTemplatesResult(count, result.getCursor());
    }

    public void syncAll(AsyncCallback<Integer> callback) {
        AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
        String operatorId = authorizationManager.getUserContext().getTenantId();
        // The sync's count or error reaches callback through syncInBackground.
        syncInBackground(operatorId, callback);
    }

    public void syncInBackground(
            final String operatorId, final AsyncCallback<Integer> callback) {
        // runWithBus runs syncOperator, which builds its own Bus for each page from the current
        // access token; onSuccess and onException forward to callback.
        new AuthStateActionAsync<Void, Void, Integer>(context) {

            @Override
            protected Integer runWithBus(Bus bus, Void... params) throws IOException {
                return syncOperator(operatorId);
            }

            @Override
            protected void onException(Exception e) {
                callback.onError(e);
            }

            @Override
            protected void onSuccess(Integer result) {
                callback.onResult(result);
            }
        }.start();
    }

    public void queryTemplatesFor(
            final QueryOptions queryOptions,
            final AsyncCallback<PassTemplateQueryResult> handler) {
        AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);

        // Without a user context, the operator id passed on is null.
        String operatorId = authorizationManager.getUserContext() != null ?
                authorizationManager.getUserContext().getTenantId() : null;
        queryTemplates(operatorId, queryOptions, handler);
    }

    /**
     * Rebuilds the API model from a stored row. Created and modified dates are converted to
     * DateTime through their millisecond value, and templateName maps back to name.
     */
    static PassTemplate toPassTemplate(_PassTemplate entity) {
        PassTemplate template = new PassTemplate();

        template.setAccountId(entity.getAccountId());
        template.setCreated(entity.getCreatedDate() != null ?
                new DateTime(entity.getCreatedDate().getTime()) : null);
        template.setCurrencyCode(entity.getCurrencyCode());
        template.setDescription(entity.getDescription());

        template.setDestinationId(entity.getDestinationId());
        template.setDestinationName(entity.getDestinationName());
        template.setDestinationCity(entity.getDestinationCity());
        template.setDestinationState(entity.getDestinationState());
        template.setDestinationCountryCode(entity.getDestinationCountryCode());

        template.setDisabled(entity.isDisabled());
        template.setExpieryMinutes(entity.getExpieryMinutes());

        template.setFareQuoteId(entity.getFareQuoteId());
        template.setModified(entity.getModifiedDate() != null ?
                new DateTime(entity.getModifiedDate().getTime()) : null);
        template.setName(entity.getTemplateName());
        template.setOperatorId(entity.getOperatorId());
        template.setOperatorName(entity.getOperatorName());

        template.setOriginId(entity.getOriginId());
        template.setOriginName(entity.getOriginName());
        template.setOriginCity(entity.getOriginCity());
        template.setOriginState(entity.getOriginState());
        template.setOriginCountryCode(entity.getOriginCountryCode());

        template.setPrice(entity.getPrice());

        template.setTemplateId(entity.getTemplateId());
        return template;
    }

    @Override
    public void queryTemplates(
            String operatorId, final QueryOptions queryOptions,
            final AsyncCallback<PassTemplateQueryResult> handler) {
        // the cursor of the local query is the row offset
        int offset = 0;
        if (queryOptions.getCursor() != null) {
            // A cursor that is not a decimal integer makes parseInt throw NumberFormatException.
            offset = Integer.parseInt(queryOptions.getCursor());
        }

        QueryBuilder<_PassTemplate> qb
                = daoSession.get_PassTemplateDao().queryBuilder();
        qb.where(_PassTemplateDao.Properties.OperatorId.eq(operatorId));
        qb.orderAsc(_PassTemplateDao.Properties.OriginName);
        // For example, cursor "20" with limit 10 reads rows 20 to 29 and returns cursor "30".
        qb.limit(queryOptions.getLimit());
        qb.offset(offset);

        ListIterator<_PassTemplate> it = qb.build().listIterator();

        List<PassTemplate> items = new ArrayList<>();
        while (it.hasNext()) {
            items.add(toPassTemplate(it.next()));
        }

        final PassTemplateQueryResult result = new PassTemplateQueryResult();
        // The next cursor is the offset plus the rows returned, so an empty page returns its own
        // offset.
        result.setCursor(Integer.toString(offset + items.size()));

        result.setItems(items);

        // Only a first-page query (null cursor) with no rows starts a sync; empty later pages are
        // delivered as they are.
        if (items.size() > 0 || queryOptions.getCursor() != null) {
            handler.onResult(result);
        } else {
            // nothing stored yet: sync from the server and query again
            syncAll(new AsyncCallback<Integer>() {
                @Override
                public void onResult(Integer syncedCount) {
                    if (result != null && syncedCount > 0) {
                        // The retry goes through queryTemplatesFor, so it queries by the tenant id
                        // rather than the operatorId argument.
                        queryTemplatesFor(queryOptions, handler);
                    } else {
                        // When the sync brought nothing, the empty first page with cursor "0" is
                        // delivered.
                        handler.onResult(result);
                    }
                }

                @Override
                public void onError(Exception exception) {
                    handler.onError(exception);
                }
            });
        }
    }
}
