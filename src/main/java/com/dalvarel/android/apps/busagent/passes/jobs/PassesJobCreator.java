/*
 * Maps job tags to job instances for the job library; both the one-off and the periodic pass tags
 * build a PassesSyncJob, which reads the tag to tell them apart.
 */
package com.dalvarel.android.apps.busagent.passes.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class PassesJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {
        switch (tag) {
            case "PassesSyncJob":
                return new PassesSyncJob();
            case "PassesSyncJobPeriodic":
                return  new PassesSyncJob();
            case "PassTemplatesSyncJob":
                return  new PassTemplatesSyncJob();
            default:
                return null;
        }
    }
}
