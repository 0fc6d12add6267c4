/*
 * Background job that runs the pass-template sync through PassTemplatesService and reports
 * SUCCESS, or RESCHEDULE when the sync throws IOException.
 */
package com.dalvarel.android.apps.busagent.passes.jobs;

import com.evernote.android.job.Job;
import com.dalvarel.android.apps.busagent.passes.PassTemplatesService;

import java.io.IOException;

public class PassTemplatesSyncJob extends Job {
    private static int rescheduledJobId;
    private int syncCount;
    @Override
    protected Result onRunJob(Params params) {
        try{
            return runSync();
        } catch (IOException e){
            e.printStackTrace();
        }
        return Result.RESCHEDULE;
    }

    /**
     * Any other exception thrown by the sync is not caught here or in onRunJob. The count returned
     * by sync() is kept in syncCount.
     */
    public Result runSync() throws IOException {
        syncCount =PassTemplatesService.Factory.create(getContext()).sync();
        return Result.SUCCESS;
    }

    @Override
    protected void onReschedule(int newJobId) {
        rescheduledJobId = newJobId;
    }
}
