/*
 * Reacts to the accounts/profiles refresh broadcast by having the host NewExploreActivity's view
 * model reload fund details and portfolio, then fetch transaction widgets in a coroutine.
 */
package feature.mutualfunds.ui.newexplore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.mutualfunds.explore.fetchTransactionWidgets
import kotlinx.coroutines.launch

class AccountsProfilesRefreshReceiver(private val activity: NewExploreActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other action are ignored.
        if (intent != null && intent.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH") {
            activity.viewModel.refreshFundDetails()
            activity.viewModel.refreshPortfolio()
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { viewModel.fetchTransactionWidgets() }
        }
    }
}
