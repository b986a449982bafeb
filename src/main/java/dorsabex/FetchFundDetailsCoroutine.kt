/*
 * Loads one fund's details through the repository and publishes them to the from or to LiveData of
 * the view model, chosen by fromSummary. Idle is set first so observers show progress, then the
 * result is mapped to Success or Failure.
 */
package dorsabex

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun fetchFundDetailsCoroutine(
    fromSummary: Boolean,
    viewModel: DorsaBexViewModel,
    selectedFundId: Int
) {
    val liveData = if (fromSummary) viewModel.fromFundDetails else viewModel.toFundDetails
    liveData.setValue(UiState.Idle)
    // A successful response with no content is reported as a Failure with a fixed message, the
    // same as an error.
    val state = when (val result = RemoteSource.safeApiCall {
        viewModel.repo.getFundDetails(selectedFundId)
    }) {
        is Result.Success               -> UiState.Success(result.data)
        is Result.Error                 -> UiState.Failure(result.error.message)
        is Result.SuccessWithNoContent  -> UiState.Failure("Something went wrong. Please try again later.")
    }
    liveData.setValue(state)
}
