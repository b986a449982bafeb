/*
 * Sends the view model's stpParams to the STP order review endpoint and publishes the result to
 * orderReviewLiveData. The response body becomes UiState.Success, a no-content response a generic
 * failure, and an error its message.
 */
package stp.ui

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.resource.UiState
import feature.mutualfunds.ui.stp.StpFundSelectionViewModel

suspend fun reviewSwitchOrderCoroutine(stpFundSelectionViewModel: StpFundSelectionViewModel) {
    val repository = stpFundSelectionViewModel.repository
    val stpParams = stpFundSelectionViewModel.stpParams
    when (val result = RemoteSource.safeApiCall(true) { repository.reviewStpOrder(stpParams) }) {
        is Result.Success -> {
            // A success with a null body posts nothing, so observers keep their previous state.
            result.data.data?.let {
                stpFundSelectionViewModel.orderReviewLiveData.setValue(UiState.Success(it))
            }
        }
        is Result.SuccessWithNoContent -> {
            stpFundSelectionViewModel.orderReviewLiveData.setValue(
                UiState.Failure(
                    "Something went wrong. Please try again later."
                )
            )
        }
        is Result.Error -> {
            stpFundSelectionViewModel.orderReviewLiveData.setValue(UiState.Failure(result.error.message))

        }
    }
}
