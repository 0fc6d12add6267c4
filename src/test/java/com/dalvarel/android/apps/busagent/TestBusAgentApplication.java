package com.dalvarel.android.apps.busagent;

import com.evernote.android.job.JobApi;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application of every Robolectric test (robolectric.properties). Robolectric makes a new
 * Application per test but keeps static fields, so android-job's singletons would still point at the
 * previous test's Application and JobScheduler: they are dropped before BusAgentApplication.onCreate
 * calls JobManager.create(this). ButterKnife's static click switch is turned back on likewise.
 */
public class TestBusAgentApplication extends BusAgentApplication {
    @Override
    public void onCreate() {
        try {
            Field instance = JobManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            JobConfig.reset();
            for (JobApi api : JobApi.values()) {
                api.invalidateCachedProxy();
            }
            Field enqueuers = Class.forName("android.support.v4.app.JobIntentService")
                    .getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
            // ButterKnife drops every click until the main looper runs its static re-enable task,
            // which a test that ended right after a click never ran.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
