/*
 * Reports an onboarding screen view through background work: ScreenViewScheduler enqueues a
 * one-time request carrying the screen name as input data, runnable only with a network connection
 * and set to linear backoff, and doWork reads the name back and passes it to
 * CommonRepository.viewScreenOnb.
 */
package com.raltanex.common.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import java.util.concurrent.TimeUnit

class OnbScreenViewDataSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * A missing name becomes an empty string; success is returned once viewScreenOnb returns, and
     * the application context must be a BaseApplication or the cast throws.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        val bundle = inputData
        val screenView = bundle.getString("screenView") ?: ""
        CommonRepository.getInstance(applicationContext as BaseApplication)
            .viewScreenOnb(screenView)
        return ListenableWorker.Result.success()
    }

    object ScreenViewScheduler {
        /**
         * Every call enqueues a new unnamed request, so repeated calls for the same screen each
         * run; a null screenView is stored as absent and read back as empty.
         */
        fun schedule(context: Context, screenView: String?) {
            val workRequest = OneTimeWorkRequest.Builder(OnbScreenViewDataSyncWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(
                    Data.Builder()
                        .putString("screenView", screenView)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()
            WorkManager.getInstance(context.applicationContext)
                .enqueue(listOf(workRequest))
        }
    }
}
