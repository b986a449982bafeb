/*
 * Sends a Gmail access token and server auth code to the backend and publishes the outcome on the
 * view model's connect status. The call runs inside RemoteSource.safeApiCall, and its Result is
 * mapped to a UiState. On success, loading is cleared and stock syncing starts; on an error, the
 * state becomes a Failure carrying the error's message.
 */
package stocks.renvemex.ui

import androidx.lifecycle.viewModelScope
import app.data.coroutines.AddGmailAccountContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.ui.renvemex.InvestmentsRenveMexViewModel
import feature.stocks.ui.renvemex.StartStockSyncingCoroutine
import kotlinx.coroutines.launch

suspend fun InvestmentsRenveMexViewModel.gmailTokenReceived(accessToken: String, serverAuthCode: String) {
    // this@run is the user repository from userRepositoryLazy, which is created here if not yet
    // made.
    gmailConnectStatus.value = userRepositoryLazy.value.run {
        when (val response =
            RemoteSource.safeApiCall {
                AddGmailAccountContinuation(
                    "",
                    this@run,
                    accessToken,
                    serverAuthCode,
                    null
                )()
            }) {
            is Result.Success, is Result.SuccessWithNoContent -> {
                loadingState.value = UiState.Idle
                // Syncing runs in viewModelScope, so it outlives this suspend call but is
                // cancelled with the view model.
                viewModelScope.launch(block = StartStockSyncingCoroutine(this@gmailTokenReceived, null))
                UiState.Success(accessToken)
            }
            is Result.Error -> {
                UiState.Failure(response.error.message)
            }
        }
    }
}
