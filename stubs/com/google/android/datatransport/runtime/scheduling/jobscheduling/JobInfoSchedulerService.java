// Stand-in for Firebase transport runtime's JobInfoSchedulerService (transport-runtime is not served): the
// job that uploads stored events. With no transport backend there is nothing to upload, so each job is
// finished at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
