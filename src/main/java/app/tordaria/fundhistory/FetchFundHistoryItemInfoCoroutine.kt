/*
 * Runs one detail request for a single transfer id and turns the wrapped Result into a UiState on
 * the owning view model's viewState.
 */
package app.tordaria.fundhistory

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

class FetchFundHistoryItemInfoCoroutine(
    private val viewModel: DwFundHistoryBottomSheetViewModel,
    private val itemId: Long
) {
    suspend operator fun invoke() {
        // Any Result other than Success or Error leaves viewState unchanged; assigning value
        // directly needs this to resume on the main thread.
        when (val response = RemoteSource.safeApiCall { viewModel.user.fetchFundHistoryItemInfo(fundTRxnID = itemId) }) {
            is Result.Success -> {
                viewModel.viewState.value = UiState.Success(response.data)
            }
            is Result.Error -> {
                viewModel.viewState.value = UiState.Failure(response.error.message)
            }
            else -> {}
        }
    }
}
