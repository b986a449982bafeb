/*
 * Listens for the refresh-profile broadcast and, when it arrives, starts FetchTransactionsJob on
 * the activity's view model scope, so the job lives as long as that view model.
 */
package feature.bankaccounts.ui.solretor

import androidx.lifecycle.viewModelScope
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import app.solretor.FetchTransactionsJob

class RefreshProfileReceiver(private val activity: NeoSolreTorActivity) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // Null intents and intents with any other action are ignored, and the context argument
            // is not used.
            if (intent.action == "intent_broadcast_refresh_profile_widgets") {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = FetchTransactionsJob(viewModel, false))
            }
        }
    }
}
