/*
 * Keeps the device's Firebase Cloud Messaging token in sync with the backend through WorkManager,
 * and sends an analytics event at each stage. enqueueOneTime and enqueuePeriodic build requests
 * that need a network connection and carry "source" and "type" as input data. doWork reads those
 * values, fetches the token and sends it through the repository. The periodic path reads a JSON
 * config from remote config. It stores the config's version in shared preferences under "FCM_SYNC"
 * and uses it to decide whether to keep, replace or cancel the unique work named "syncTokens".
 */
package com.raltanex.common.utils

import analytics.AnalyticsHelper
import android.content.Context
import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result as ApiResult
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.tasks.await
import app.data.coroutines.CommonRepository
import validation.isNotNullOrBlank
import java.util.concurrent.TimeUnit

class FcmTokenSyncWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * runAttemptCount starts at 0. An API error or an exception returns retry on runs 0 and 1 and
     * failure on run 2, so a request runs at most three times. A blank token fails at once, with
     * no retry.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        // Values reported on failure; they stay empty if reading the input data fails
        var source = ""
        var type = ""
        return try {
            source = inputData.getString("source") ?: "NA"
            type = inputData.getString("type") ?: "NA"
            sendTriggered(applicationContext, source, type, runAttemptCount)
            val task = FirebaseMessaging.getInstance().token
            // await suspends until the Firebase task finishes. If the task fails, it throws, and
            // the catch below handles it like any other exception.
            val token = task.await()
            if (isNotNullOrBlank(token)) {
                // The cast needs the application to be a BaseApplication. A ClassCastException
                // here is caught below and counts as a failed attempt.
                val repository = CommonRepository.getInstance(applicationContext as BaseApplication)
                // safeApiCall turns the call into an ApiResult. Both Success and
                // SuccessWithNoContent count as a successful sync.
                when (val r = RemoteSource.safeApiCall { repository.syncFcmToken(token) }) {
                    is ApiResult.Success, ApiResult.SuccessWithNoContent -> {
                        sendSuccess(applicationContext, source, type, runAttemptCount)
                        ListenableWorker.Result.success()
                    }
                    is ApiResult.Error -> {
                        sendFailure(applicationContext, source, type, runAttemptCount, r.error.message, r.error.code)
                        if (runAttemptCount < 2) {
                            ListenableWorker.Result.retry()
                        } else {
                            ListenableWorker.Result.failure()
                        }
                    }
                }
            } else {
                sendFailure(applicationContext, source, type, runAttemptCount, "null or empty token")
                ListenableWorker.Result.failure()
            }
        } catch (e: Exception) {
            // toString on a null message reports the text "null".
            sendFailure(applicationContext, source, type, runAttemptCount, e.message.toString())
            if (runAttemptCount < 2) {
                ListenableWorker.Result.retry()
            } else {
                ListenableWorker.Result.failure()
            }
        }
    }

    companion object {
        fun enqueueOneTime(context: Context, source: String) {
            sendInit(context, source, "onetime")
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val inputData = Data.Builder().putString("type", "onetime").putString("source", source).build()
            // With linear backoff, each retry waits 10 seconds longer than the one before. Plain
            // enqueue is not unique, so repeated calls queue separate requests.
            val workRequest = OneTimeWorkRequest.Builder(FcmTokenSyncWorker::class.java).setInputData(inputData).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS).build()
            WorkManager.getInstance(context.applicationContext).enqueue(workRequest)
        }

        fun enqueuePeriodic(context: Context, source: String, repository: CommonRepository?) {
            sendInit(context, source, "periodic")
            // A null repository gives a null config string. Any null parse result cancels the
            // existing periodic work instead of scheduling.
            val configString = repository?.remoteConfig?.getString("fcm_worker_config")
            val config = BaseApplication.AppLogger.jsonParser.parse(FcmWorkerConfig::class.java, configString)
            if (config == null) {
                cancelPeriodicSync(context, source, "null config")
                return
            }
            val userPrefs = (context.applicationContext as BaseApplication).tracker
            // A changed config version replaces the already scheduled periodic work
            val policy: ExistingPeriodicWorkPolicy
            // The stored value defaults to "1", which matches the config's default version. A
            // first run with version "1" therefore uses KEEP. For example, stored "1" and config
            // "2" gives REPLACE and stores "2".
            if ((userPrefs.prefs.getString("FCM_SYNC", "1") ?: "1") == config.version) {
                policy = ExistingPeriodicWorkPolicy.KEEP
            } else {
                policy = ExistingPeriodicWorkPolicy.REPLACE
                userPrefs.editor.putString("FCM_SYNC", config.version ?: "1").apply()
            }
            // The version is already saved before this check, so a cancelled config still updates
            // "FCM_SYNC".
            if (config.cancel == true) {
                cancelPeriodicSync(context, source, "config cancel is true")
                return
            }
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val inputData = Data.Builder().putString("source", source).putString("type", "periodic").build()
            // A null or unknown unit falls through to days. For example, unit "hours" with
            // interval 6 schedules a run every six hours.
            val timeUnit = when (config.unit) {
                "min" -> TimeUnit.MINUTES
                "hours" -> TimeUnit.HOURS
                else -> TimeUnit.DAYS
            }
            // The first run waits 15 minutes. The unique name "syncTokens" is what
            // cancelPeriodicSync uses to find this work.
            val workRequest = PeriodicWorkRequest.Builder(FcmTokenSyncWorker::class.java, config.interval ?: 15L, timeUnit).addTag("syncTokens").setInitialDelay(15, TimeUnit.MINUTES).setInputData(inputData).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build()
            WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork("syncTokens", policy, workRequest)
        }

        fun cancelPeriodicSync(context: Context, source: String, error: String) {
            val workManager = WorkManager.getInstance(context)
            // This cancels only the unique periodic work. Requests queued by enqueueOneTime are
            // not named, so they stay in place.
            workManager.cancelUniqueWork("syncTokens")
            AnalyticsHelper.trackContextEvent(context, "fcmSyncCancelled", listOf("source" to source, "type" to "periodic", "error" to error))
        }

        fun sendInit(context: Context, source: String, type: String) {
            AnalyticsHelper.trackContextEvent(context, "fcmSyncInit", listOf("source" to source, "type" to type))
        }

        fun sendTriggered(context: Context, source: String, type: String, runAttempt: Int) {
            AnalyticsHelper.trackContextEvent(context, "fcmSyncTriggered", listOf("source" to source, "type" to type, "retryCount" to runAttempt))
        }

        fun sendSuccess(context: Context, source: String, type: String, runAttempt: Int) {
            AnalyticsHelper.trackContextEvent(context, "fcmSyncSuccess", listOf("source" to source, "type" to type, "retryCount" to runAttempt))
        }

        /**
         * A null context drops the event. The status code and retry count are added only when they
         * are given.
         */
        fun sendFailure(context: Context?, source: String, type: String, retryCount: Int? = null, error: String, statusCode: Int? = null) {
            if (context == null) return
            val eventProps = mutableListOf<Pair<String, Any>>("source" to source, "type" to type, "error" to error)
            if (statusCode != null) eventProps += ("status_code" to statusCode)
            if (retryCount != null) eventProps += ("retryCount" to retryCount)
            AnalyticsHelper.trackContextEvent(context, "fcmSyncFailure", eventProps)
        }

        @Keep
        data class FcmWorkerConfig(
            val version: String? = "1",
            val interval: Long? = 15L,
            val unit: String? = "min",
            val cancel: Boolean? = false
        )
    }
}
