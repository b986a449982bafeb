/*
 * Starts stock syncing through the view model's repository inside RemoteSource.safeApiCall and
 * maps each Result branch onto viewModel.loadingState; invoke suspends, so it must be called from
 * a coroutine.
 */
package feature.stocks.ui.renvemex

import androidx.activity.r_2
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState

/** Starts stock syncing through RenveMex and publishes the outcome on the view model's state. */
class StartStockSyncingCoroutine (private val viewModel: InvestmentsRenveMexViewModel) {

    suspend fun invoke() {
        val repository = viewModel.repository
        when (val resp = RemoteSource.safeApiCall { repository.startStockSyncing() }) {
            is Result.Success -> {
                // Any data the success carries is dropped; only the fixed TradeAddedState is
                // published.
                viewModel.loadingState.value = UiState.Success(
                    InvestmentsRenveMexViewModel.RenveMexState.TradeAddedState
                )
            }

            is Result.Error -> {
                viewModel.loadingState.value = UiState.Failure(resp.error.message)
            }

            is Result.SuccessWithNoContent -> {
                // An empty reply is passed to r_2.l with a fixed message and the state holder.
                r_2.l("Something went wrong. Please try again later.", viewModel.loadingState)
            }
        }
    }
}
