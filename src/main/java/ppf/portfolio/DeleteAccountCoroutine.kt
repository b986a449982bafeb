/*
 * Sends the account-deletion request for the view model's type with the user's reason through
 * RemoteSource.safeApiCall, then updates the screen from the returned Result.
 */
package ppf.portfolio

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.aif.ui.other.ppf.PpfPortfolioViewModel

class DeleteAccountCoroutine(private val viewModel: PpfPortfolioViewModel, private val reason: String) {
    suspend operator fun invoke() {
        val repo = viewModel.repo
        val type = viewModel.type
        val result = RemoteSource.safeApiCall {
            repo.api.deleteAccount(type, reason)
        }
        // On an error result the screen is refreshed and the message shown, and the success steps
        // below are skipped.
        if (result is Result.Error) {
            viewModel.refresh()
            viewModel.showError(result.error.message)
            return
        }
        // Any result that is not an error counts as success: email preferences are reloaded, an
        // added-fund local broadcast is sent, and details are fetched again.
        viewModel.refreshEmailPreferences()
        LocalBroadcastManager.getInstance(viewModel.getAppContext()).sendBroadcast(Intent("intent_broadcast_added_fund"))
        viewModel.fetchDetails(true, false)
    }
}
