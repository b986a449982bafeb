/*
 * Requests the switch comparison for the view model's from and to summary ids and additional
 * earning, setting switchData to Idle before the call and to Success or Failure after it.
 */
package dorsabex

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun fetchSwitchDataCoroutine(viewModel: DorsaBexViewModel) {
    // setValue is used directly, so this has to run on the main thread, as the viewModelScope
    // launches in the view model do.
    viewModel.switchData.setValue(UiState.Idle)
    // An empty successful response is turned into a Failure with a fixed message.
    val state = when (val result = RemoteSource.safeApiCall {
        viewModel.repo.getSwitchFunds(
            viewModel.fromSummaryId,
            viewModel.toSummaryId,
            viewModel.additionalEarning
        )
    }) {
        is Result.Success               -> UiState.Success(result.data)
        is Result.Error                 -> UiState.Failure(result.error.message)
        is Result.SuccessWithNoContent  -> UiState.Failure("Something went wrong. Please try again later.")
    }
    viewModel.switchData.setValue(state)
}
