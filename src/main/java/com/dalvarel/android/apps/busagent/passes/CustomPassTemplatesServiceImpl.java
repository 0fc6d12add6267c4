/*
 * Stores custom pass templates in the local greenDAO database held by the application's
 * DaoSession. savePassTemplate validates the template and derives a template id from origin and
 * destination. In one transaction it then deletes any earlier row for that operator and id and
 * inserts the new one. listPassTemplates reads an operator's rows back. Both methods mark or
 * filter rows by SyncVersion Long.MAX_VALUE and convert rows through toPassTemplate, which clears
 * the template id. Callbacks run on the calling thread before the method returns.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.android.apps.busagent.greendao._PassTemplateDao;
import com.dalvarel.api.bus.model.PassTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class CustomPassTemplatesServiceImpl implements CustomPassTemplatesService {
    private final Context context;
    /**
     * Taken from the application object, so the Context's application must be a
     * BusAgentApplication or the cast throws.
     */
    private final DaoSession daoSession;

    public CustomPassTemplatesServiceImpl(Context context) {
        this.context = context;
        daoSession = ((BusAgentApplication) context.getApplicationContext()).getDaoSession();
    }

    @Override
    public void savePassTemplate(PassTemplate passTemplate, AsyncCallback<PassTemplate> callback) {
        // The checks run in order and stop at the first failure, which is reported through onError
        // with nothing written. An empty string counts as missing.
        String operatorId = passTemplate.getOperatorId();
        if (operatorId == null || operatorId.length() == 0) {
            callback.onError(new Exception("operatorId must be specified"));
            return;
        }
        if (passTemplate.getOriginName() == null || passTemplate.getOriginName().length() == 0) {
            callback.onError(new Exception("originName  must be specified"));
            return;
        }
        if (passTemplate.getDestinationName() == null || passTemplate.getDestinationName().length() == 0) {
            callback.onError(new Exception("destinationName must be specified"));
            return;
        }



        // The id joins the origin and destination node keys, so saving the same route again for
        // the same operator replaces the earlier row.
        String templateId = CustomTemplateId.of(
                CustomNodeId.of(passTemplate.getOriginId(), passTemplate.getOriginName()),
                CustomNodeId.of(passTemplate.getDestinationId(), passTemplate.getDestinationName())).
                toString();


        Database db = daoSession.get_PassTemplateDao().getDatabase();
        db.beginTransaction();

        _PassTemplate entity;

        try {

            {
                // The delete and the insert share one transaction, so an exception in the insert
                // leaves the earlier row in place.
                QueryBuilder<_PassTemplate> queryBuilder = daoSession.get_PassTemplateDao().queryBuilder();
                queryBuilder.where(_PassTemplateDao.Properties.OperatorId.eq(operatorId),
                        _PassTemplateDao.Properties.SyncVersion.eq(Long.MAX_VALUE),
                        _PassTemplateDao.Properties.TemplateId.eq(templateId)
                );
                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();

                entity = new _PassTemplate();
                _PassTemplate.copyFrom(passTemplate, entity);
                entity.setTemplateId(templateId);
                // A null sync date and SyncVersion Long.MAX_VALUE are what listPassTemplates
                // filters on, so the two methods must agree on this value.
                entity.setSyncDate(null);
                entity.setSyncVersion(Long.MAX_VALUE);
                // The row id is written back so that the template built from this entity carries
                // it.
                long id = daoSession.get_PassTemplateDao().insertOrReplace(entity);
                entity.setPassTemplateId(id);
            }

            db.setTransactionSuccessful();
        }
        finally {

            // If an exception skipped setTransactionSuccessful, endTransaction rolls back and the
            // exception reaches the caller instead of the callback.
            db.endTransaction();
        }


        callback.onResult(toPassTemplate(entity));
    }

    static PassTemplate toPassTemplate(_PassTemplate entity) {
        PassTemplate template = PassTemplatesServiceImpl.toPassTemplate(entity);
        template.setTemplateId(null); // overwrite the template id, so that callers can differentiate custom and server provided templates
        return template;
    }

    @Override
    public void listPassTemplates(String operatorId, AsyncCallback<List<PassTemplate>> callback) {
        QueryBuilder<_PassTemplate> queryBuilder = daoSession.get_PassTemplateDao().queryBuilder();
        queryBuilder.where(_PassTemplateDao.Properties.OperatorId.eq(operatorId), _PassTemplateDao.Properties.SyncVersion.eq(Long.MAX_VALUE));
        // At most 1000 rows are read, sorted by origin name, and any rows beyond that are left
        // out.
        queryBuilder.limit(1000);
        queryBuilder.orderAsc(_PassTemplateDao.Properties.OriginName);

        @SuppressWarnings("unchecked")
        ListIterator<_PassTemplate> itr = queryBuilder.build().listIterator();
        // No matching rows give an empty list, not null.
        List<PassTemplate> list = new ArrayList<PassTemplate>();
        while(itr.hasNext()) {
            _PassTemplate t = itr.next();
            list.add(toPassTemplate(t));
        }
        callback.onResult(list);
    }
}
