/*
 * Places an order for a built investment and publishes the outcome to orderState, which the view
 * model exposes as order.
 */
package app.gardato

import app.basket.createOrderContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.rebalancing.Investment

suspend fun RebalancingSummaryViewModel.placeOrder(investment: Investment) {
    // Idle goes out first so observers can show progress while the call runs.
    orderState.value = UiState.Idle
    // An empty response is reported as a failure, just like an error.
    orderState.value = RemoteSource.safeApiCall {
        repo.createOrderContinuation("", investment)
    }.let { result ->
        when (result) {
            is Result.Success -> UiState.Success(result.data)
            is Result.Error -> UiState.Failure(result.error.message)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
