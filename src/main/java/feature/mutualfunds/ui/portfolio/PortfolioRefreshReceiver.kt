/*
 * Routes portfolio broadcasts by intent action into coroutines on the fragment's view model scope.
 * An added fund shows the loader and starts three independent loaders. Action-card and
 * account-profile refreshes each launch one job. A mutual refresh resets the sort key and restarts
 * a tracked refresh job with the broadcast's data map. Null intents and any other action are
 * ignored.
 */
package feature.mutualfunds.ui.portfolio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mutualfunds.miniapp.MFFundViewState
import mutualfunds.miniapp.PortfolioActionCardsCoroutine
import mutualfunds.miniapp.PortfolioDistributionFetch
import mutualfunds.miniapp.PortfolioHoldingsFetch
import mutualfunds.miniapp.PortfolioRefreshContinuation
import mutualfunds.miniapp.RefreshMyFundsListFetch

class PortfolioRefreshReceiver(
    val fragment: MutualFundPortfolioFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        val viewModel = fragment.viewModel
        when {
            // The `when` block has no subject, so each branch compares the action with a literal
            // string.
            intent.action == "intent_broadcast_added_fund" -> {
                viewModel.mutableState.value =
                    MFFundViewState(showLoader = true)
                // Each loader runs in its own launch and receives that coroutine as its scope, so
                // under viewModelScope's supervisor job one loader failing does not cancel the
                // other two.
                viewModel.viewModelScope.launch { FetchHorizontalCardsContinuation(viewModel).invoke(this) }
                viewModel.viewModelScope.launch { PortfolioHoldingsFetch(viewModel).invoke(this) }
                viewModel.viewModelScope.launch { PortfolioDistributionFetch(viewModel).invoke(this) }
            }
            intent.action == "INTENT_BROADCAST_MF_ACTION_CARD_REFRESH" -> {
                viewModel.viewModelScope.launch { PortfolioActionCardsCoroutine(viewModel).run() }
            }
            intent.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH" -> {
                viewModel.viewModelScope.launch { RefreshMyFundsListFetch(viewModel).invoke() }
            }
            intent.action == "INTENT_BROADCAST_MUTUAL_REFRESH" -> {
                // The sort key is reset before the extra is checked, so it changes even when no
                // refresh follows.
                viewModel.defaultSortKey = "AbsRet"
                // A missing extra, or one that is not a HashMap, gives null, and then no refresh
                // job starts.
                val map = intent.getSerializableExtra("broadcast_data") as? HashMap<String, Any?>
                map?.let {
                    // Only one refresh runs at a time; a newer broadcast replaces the running one
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = viewModel.viewModelScope.launch { PortfolioRefreshContinuation(viewModel, it).invoke(this) }
                }
            }
        }
    }
}
