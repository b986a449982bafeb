/*
 * Fetches the rebalancing details through RemoteSource.safeApiCall and publishes the outcome to
 * dorsaBexLiveData. The live data goes to Idle first, then to Success with the returned data or
 * Failure with the error message. A no-content result hands a fixed message and the live data to
 * r_2.l.
 */
package app.rebalancing

import androidx.activity.r_2
import androidx.lifecycle.viewModelScope
import app.basket.RebalanceDetailsContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

private suspend fun fetchReBalancingDetails(viewModel: RebalancingViewModel, portfolioId: Int?) {
    viewModel.dorsaBexLiveData.setValue(UiState.Idle)
    when (val result = RemoteSource.safeApiCall(true, RebalanceDetailsContinuation(viewModel.repository, portfolioId, null))) {
        is Result.Success -> {
            viewModel.dorsaBexLiveData.setValue(UiState.Success(result.data))
        }
        is Result.Error -> {
            viewModel.dorsaBexLiveData.setValue(
                UiState.Failure(result.error.message)
            )
        }
        is Result.SuccessWithNoContent -> {
            r_2.l(
                "Something went wrong. Please try again later.",
                viewModel.dorsaBexLiveData
            )
        }
    }
}

/**
 * Loads the rebalancing details of the portfolio (null for all) into dorsaBexLiveData, in the
 * view model's scope.
 */
fun RebalancingViewModel.rebalancingDetails(portfolioId: Int?) {
    // The launch is tied to viewModelScope, so the request is cancelled when the view model is
    // cleared.
    viewModelScope.launch { fetchReBalancingDetails(this@rebalancingDetails, portfolioId) }
}
