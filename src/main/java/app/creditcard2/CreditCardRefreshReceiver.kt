/*
 * Reloads the fragment's credit cards when a refresh broadcast arrives. The state is set to
 * Loading first, and then loadCreditCards runs in a coroutine on the view model's scope.
 */
package app.creditcard2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.resource.UiState
import kotlinx.coroutines.launch
import extensions.scopeOf

class CreditCardRefreshReceiver(
    private val fragment: MyCreditCardFragment
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions, or a null intent, are ignored. The string must match the filter that
        // MyCreditCardFragment registers.
        if (intent?.action == "INTENT_BROADCAST_MY_CC_REFRESH") {
            val viewModel = fragment.viewModel
            // Loading is set before the coroutine starts, so observers see it before the reload
            // begins.
            viewModel.mutableState.setValue(UiState.Loading)
            scopeOf(viewModel).launch {
                viewModel.loadCreditCards()
            }
        }
    }
}
