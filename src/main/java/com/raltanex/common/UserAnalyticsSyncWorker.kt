package com.raltanex.common

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.MixpanelConfigChecker
import com.raltanex.core.BaseApplication

/**
 * Links the analytics user to the signed-in member once the device is online: splash and OTP
 * login identify the user, possibly offline, and schedule this run.
 */
class UserAnalyticsSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val app = applicationContext as BaseApplication
        val memberId = app.tracker.getLoginMemberId()
        // 0 means nobody is signed in: nothing to link.
        if (memberId != 0) {
            MixpanelConfigChecker.getMixpanelInstance(app)?.identify(memberId.toString(), true)
        }
        return Result.success()
    }

    object Scheduler {
        /**
         * One pending run at a time; a newer request replaces an older one.
         */
        fun enqueueSync(context: Context) {
            val request = OneTimeWorkRequest.Builder(UserAnalyticsSyncWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("user_analytics_sync", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
