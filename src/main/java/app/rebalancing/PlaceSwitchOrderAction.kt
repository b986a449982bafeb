/*
 * Places a switch order through the repository and reports it on the view model's message
 * LiveData, first Loading and then Success with the response data or Failure with a message.
 */
package app.rebalancing

import app.basket.createOrderContinuation

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.rebalancing.Investment
import app.resource.UiState

class PlaceSwitchOrderAction(
    private val viewModel: RebalancingViewModel,
    private val schemeCode: String?,
    private val investment: Investment
) {

    suspend fun run() {

        // LiveData.setValue must run on the main thread, so this coroutine has to be running on
        // it.
        viewModel.messageLiveData.setValue(UiState.Loading)

        // With a null scheme code no call is made, request stays null and the else branch reports
        // the generic failure.
        val request = schemeCode?.let { code ->
            val repository = viewModel.repository
            RemoteSource.safeApiCall {
                repository.createOrderContinuation(code, investment)
            }
        }
        // A response with no content is treated as a failure, with the same text as the fallback.
        viewModel.messageLiveData.setValue(when (request) {
            is Result.Success -> UiState.Success(request.data)
            is Result.Error -> UiState.Failure(request.error.message)
            is Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            else -> UiState.Failure("Something went wrong. Please try again later.")
        })
    }

}
