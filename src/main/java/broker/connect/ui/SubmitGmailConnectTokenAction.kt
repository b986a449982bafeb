/*
 * Submits a Gmail token and email id through addGmailAccount and turns the outcome into a
 * BrokerConnectScreenEvents value on the view model's uiStateEvent. On success it sends two local
 * refresh broadcasts and launches a stock sync for the email. On error the event carries the
 * error's message.
 */
package broker.connect.ui

import android.content.Intent
import app.data.coroutines.addGmailAccount
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.add.broker.connectBrocker.ConnectBrokerViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SubmitGmailConnectTokenAction(
    private val viewModel: ConnectBrokerViewModel,
    private val token: String,
    private val emailId: String
)

{
    suspend operator fun invoke() {
        val uiState = viewModel.uiStateEvent
        // The repository comes from the view model's lazy delegate, so it is resolved only when
        // the call first reads it.
        val userRepo by viewModel.userRepositoryLazy

        // The when covers both success variants and Error, so uiStateEvent is assigned on every
        // outcome.
        uiState.value = when (val result = RemoteSource.safeApiCall { addGmailAccount("", userRepo, token, emailId)!! }) {
            is Result.Success, is Result.SuccessWithNoContent -> {

                LocalBroadcastManager.getInstance(viewModel.appContext)
                    .sendBroadcast(Intent("intent_refresh_dashboard_cards"))
                LocalBroadcastManager.getInstance(viewModel.appContext)
                    .sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_CC_MINIAPP"))

                // The sync runs as a separate coroutine, so uiStateEvent is set without waiting
                // for the sync to finish.
                viewModel.viewModelScope.launch { startStockSyncCoroutine(viewModel, emailId) }

                BrokerConnectScreenEvents(false)
            }
            is Result.Error -> {
                BrokerConnectScreenEvents(false, result.error.message)
            }
        }
    }
}
