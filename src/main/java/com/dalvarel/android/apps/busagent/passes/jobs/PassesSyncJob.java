/*
 * Schedules and runs pass syncing through the job library. schedulePeriodic keeps a single
 * periodic request whose extras match the wanted period, and scheduleOnce adds a one-off request
 * only when no job or request for its tag is pending. onRunJob calls PassesService.syncAllPasses
 * with a flag telling which of the two tags started it. The scheduling methods are static
 * synchronized, so calls to them run one at a time.
 */
package com.dalvarel.android.apps.busagent.passes.jobs;

import android.content.Context;
import android.util.Log;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.dalvarel.android.apps.busagent.passes.PassesService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class PassesSyncJob extends Job {
    static synchronized public void schedulePeriodic(Context context, int periodMinutes) {
        JobManager jobManager = JobManager.create(context);
            Set<JobRequest> requests = jobManager.getAllJobRequestsForTag("PassesSyncJobPeriodic");
            List<JobRequest> filtered = new ArrayList<>();
            if(requests.size() > 0){
                for (JobRequest request : requests) {
                    // The period is stored in each request's extras when it is scheduled; a
                    // request without it reads as 0 and is cancelled unless periodMinutes is also
                    // 0.
                    int requestPeriodMinutes = request.getExtras().getInt("periodMinutes", 0);
                    if(requestPeriodMinutes != periodMinutes) {
                        jobManager.cancel(request.getJobId());
                    } else {
                        filtered.add(request);
                    }
                }
           }
            // At most one matching request survives: the first after sorting by getScheduledAt(). The rest are
            // cancelled, and nothing new is scheduled.
            if(filtered.size() > 0) {
                Collections.sort(filtered, new Comparator<JobRequest>() {
                    @Override
                    public int compare(JobRequest job1, JobRequest job2) {
                        return Long.valueOf(job1.getScheduledAt() - job2.getScheduledAt()).intValue();
                    }
                });
                for(int i=1; i < filtered.size(); i++){
                    jobManager.cancel(filtered.get(i).getJobId());
                }
                return;
            }
            // Reached only when no request matched, either because none existed or because all
            // were cancelled above.
            PersistableBundleCompat pb = new PersistableBundleCompat();
            pb.putInt("periodMinutes", periodMinutes);

            JobRequest.Builder reqBuilder = new JobRequest.Builder("PassesSyncJobPeriodic");
            // Minutes to milliseconds in long arithmetic: 30 minutes gives 30 * 60 * 1000 =
            // 1,800,000 ms.
            reqBuilder.setPeriodic(periodMinutes * 60L * 1000L);
            reqBuilder.setRequiredNetworkType(JobRequest.NetworkType.CONNECTED);
            reqBuilder.setUpdateCurrent(true);
            // With requirements enforced, the job runs only while a network connection is present.
            reqBuilder.setRequirementsEnforced(true);
            reqBuilder.setExtras(pb);

            // schedule periodic job
            reqBuilder.build().schedule();
    }

    /**
     * Schedules nothing while any job for the tag is not finished, or while a request for the tag is
     * still pending.
     */
    static synchronized public void scheduleOnce(Context context) {
        JobManager jobManager = JobManager.create(context);
        Set<Job> jobs = jobManager.getAllJobsForTag("PassesSyncJob");
        for(Job job : jobs) {
            if(!job.isFinished()){
                return;
            }
        }
        if(jobManager.getAllJobRequestsForTag("PassesSyncJob").size() > 0){
            return;
        }
        JobRequest.Builder reqBuilder = new JobRequest.Builder("PassesSyncJob");
        // Runs the sync about three seconds after scheduling, with no network requirement set.
        reqBuilder.setExact(3000L);
        reqBuilder.setUpdateCurrent(true);
        reqBuilder.build().schedule();
    }


    static synchronized public void scheduleDefault(Context context) {
        // Thirty-minute period; a request left by an earlier call with a different period is
        // cancelled by schedulePeriodic here.
        schedulePeriodic(context, 30);
    }

    @Override
    protected Result onRunJob(Params params) {
        try {
            boolean periodic;
            // Both tags create a PassesSyncJob, so the tag is the only way to know whether the
            // periodic request started this run.
            if("PassesSyncJobPeriodic".equals(params.getTag())){
                periodic = true;
            } else {
                periodic = false;
            }
            PassesService.Factory.create(getContext()).syncAllPasses(periodic);
        } catch (IOException e) {
            Log.e(PassesSyncJob.class.getName(), "Passes sync failed", e);
            return Result.RESCHEDULE;
        }
        return Result.SUCCESS;
    }

    @Override
    protected void onReschedule(int newJobId) {}
}
