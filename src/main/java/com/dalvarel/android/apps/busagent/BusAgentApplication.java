/*
 * Application object that holds two singletons built on first use, the authorization manager and
 * the greenDAO session over the database named busagent-db, and starts background sync jobs at
 * launch. Other code reaches both through getters on this instance.
 */
package com.dalvarel.android.apps.busagent;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.oauth.OAuthAuthorizationManager;
import com.dalvarel.android.apps.busagent.greendao.DaoMaster;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.android.apps.busagent.passes.jobs.PassesJobCreator;
import com.dalvarel.android.apps.busagent.passes.jobs.PassesSyncJob;

public class BusAgentApplication extends Application {

    private AuthorizationManager authorizationManager;
    private DaoSession daoSession;

    /**
     * Synchronized so that concurrent first calls load only one manager.
     */
    public synchronized AuthorizationManager getAuthorizationManager() {
        if (authorizationManager == null) {
            authorizationManager = OAuthAuthorizationManager.load(this);
        }
        return authorizationManager;
    }

    /**
     * Opens the writable database on the first call and returns the same session on later calls.
     */
    public DaoSession getDaoSession() {
        if (daoSession != null) {
            return daoSession;
        }
        BusAgentOpenHelper helper = new BusAgentOpenHelper(this, "busagent-db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every process start, so the periodic sync is scheduled on each launch, and the
        // pass templates are synced once per launch.
        JobManager.create(this).addJobCreator(new PassesJobCreator());
        PassesSyncJob.scheduleDefault(this);
        // Requests a one-off run with an exact 3000 ms delay; setUpdateCurrent replaces a pending
        // request with the same tag instead of adding another.
        new JobRequest.Builder("PassTemplatesSyncJob").setExact(3000L).setUpdateCurrent(true).build().schedule();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
