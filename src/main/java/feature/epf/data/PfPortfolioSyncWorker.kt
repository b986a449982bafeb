/*
 * Syncs the stored PF account's portfolio in the background and records when a sync succeeded. It
 * reports failure both when no account id is stored and when the sync does not return Success.
 */
package feature.epf.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result

class PfPortfolioSyncWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        val securePreferencesImpl = PfPreferences.getInstance(applicationContext)
        if (securePreferencesImpl.getPfAccountId().isNotEmpty()) {
            val repository = PfRepository.getInstance((applicationContext as BaseApplication).getApiClient())
            // Any result other than Success falls through to failure without a retry.
            when (repository.syncPortfolio(securePreferencesImpl.getPfAccountId())) {
                is Result.Success -> {
                    // The timestamp goes into the preference store's underlying preferences in
                    // epoch milliseconds.
                    securePreferencesImpl.getPreferences().edit()
                        .putLong("KEY_LAST_SYNC_TIME", System.currentTimeMillis())
                        .apply()
                    return ListenableWorker.Result.success()
                }
            }
        }
        return ListenableWorker.Result.failure()
    }

    companion object
}
