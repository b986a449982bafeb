/*
 * Reloads the rewards screen when the rewards refresh action arrives: it puts the view model's
 * state back to Idle, then calls loadRewards in the view model's coroutine scope.
 */
package app.creditcard2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import kotlinx.coroutines.launch

class RewardsRefreshReceiver(
    private val fragment: CreditCardRewardsFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions delivered to this receiver are ignored.
        if (intent?.action == "INTENT_BROADCAST_CC_REWARDS_REFRESH") {
            // Show loading again and reload the rewards
            val viewModel = fragment.viewModel
            viewModel.mutableState.value = UiState.Idle
            // Because viewModelScope is used, the reload is cancelled if the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.loadRewards()
            }
        }
    }
}
