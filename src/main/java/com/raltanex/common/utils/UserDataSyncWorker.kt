/*
 * Sends the device's current AppsFlyer and Firebase identifiers to the backend when they differ
 * from the ones the backend already holds. A caller enqueues a one-time, network-constrained
 * request through the nested scheduler, passing the backend's stored IDs as input data. When it
 * runs, the worker reads live IDs from the AppsFlyer and Firebase SDKs, compares them with those
 * inputs, and posts a UserDataRequest only on a mismatch. A successful post schedules TaskRunnable
 * 19 on the main looper.
 */
package com.raltanex.common.utils

import analytics.FirebaseAnalyticsProvider
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.callbacks.TaskRunnable
import com.appsflyer.AppsFlyerLib
import com.google.firebase.installations.FirebaseInstallations
import com.raltanex.common.model.UserDataRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result as ApiResult
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.CommonRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import app.analytics.MixpanelConfigChecker

class UserDataSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    object UserDataSyncScheduler {

        /**
         * The same firebaseId is stored under both Firebase keys, so doWork compares one backend
         * value with two separate SDK IDs. A null list is stored as an empty array, so the
         * null-list case in doWork does not arise for requests built here, and an empty array
         * always counts as a mismatch.
         */
        fun enqueue(
            context: Context,
            appsflyerIds: List<String>?,
            firebaseId: String?
        ) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val inputsToWorker = hashMapOf<String, Any?>().apply {
                put("backendAppsflyerIds", appsflyerIds?.toTypedArray() ?: arrayOf<String>())
                put("backendFirebaseInstanceId", firebaseId)
                put("backendFirebaseInstallationId", firebaseId)
            }.let { Data.Builder().putAll(it).build() }

            val workRequest = OneTimeWorkRequestBuilder<UserDataSyncWorker>()
                .run {
                    setInputData(inputsToWorker)
                    setConstraints(constraints)
                    // Linear backoff grows the delay by about 10 seconds per attempt: roughly 10 s
                    // before the first retry and 20 s before the second.
                    setBackoffCriteria(
                        BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS
                    )
                    build()
                }
            WorkManager.getInstance(context.applicationContext).enqueue(workRequest)
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {

        val backendAppsflyerIds = inputData.getStringArray("backendAppsflyerIds")
        val backendFirebaseInstanceId = inputData.getString("backendFirebaseInstanceId")
        val backendFirebaseInstallationId = inputData.getString("backendFirebaseInstallationId")

        // With tracking off, appsflyerId stays null, and the AppsFlyer check then passes only when
        // the backend list is missing.
        val appsflyerInstance = if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null
        val appsflyerId = appsflyerInstance?.getAppsFlyerUID(applicationContext)
        // await suspends until the Firebase task completes; a failed task makes await throw out of
        // doWork.
        val firebaseInstanceId = FirebaseAnalyticsProvider.getAnalytics().appInstanceId.await()
        val firebaseInstall = FirebaseInstallations.getInstance().id.await()
        // get id directly from firebase sdk

        return if (
            (firebaseInstall == null || firebaseInstall == backendFirebaseInstallationId)
            && (firebaseInstanceId == null || firebaseInstanceId == backendFirebaseInstanceId)
            && (backendAppsflyerIds == null || appsflyerId in backendAppsflyerIds)
        )
            // A null SDK ID counts as a match. For example, installation "A" against backend "A",
            // a null instance ID and AppsFlyer "X" in ["X","Y"] succeed with no network call; any
            // single mismatch takes the else branch.
            ListenableWorker.Result.success()
        else {
            // The application object must be a BaseApplication, or this cast throws.
            val repository = CommonRepository.getInstance(applicationContext as BaseApplication)
            // The request carries the live SDK values, nulls included, not the backend inputs.
            val request = UserDataRequest(
                1,
                appsflyerId,
                firebaseInstanceId,
                firebaseInstall
            )
            val response = RemoteSource.safeApiCall(true) {
                repository.postUserData(request)
            }
            // Only a successful response posts TaskRunnable 19 to the main thread; other results
            // are retried, for at most three runs as in FcmTokenSyncWorker.
            when (response) {
                is ApiResult.Success, is ApiResult.SuccessWithNoContent -> Handler(Looper.getMainLooper()).post(
                    TaskRunnable(this@UserDataSyncWorker, 19)
                )
                else -> return if (runAttemptCount < 2) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
            }
            // Reached only after a successful response.
            ListenableWorker.Result.success()
        }
    }
}
