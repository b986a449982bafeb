/*
 * Fetches bonds comparable to the given company using the view model's query parameters, then
 * pushes the list into the view model or marks the state as failed.
 */
package midanex

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.models.BondCategoryListResponse
import feature.bonds.ui.explore.list.MidaNexListViewModel
import app.resource.UiState

class FetchComparableBondsAction(private val viewModel: MidaNexListViewModel, private val companyId: String) {
    suspend operator fun invoke() {

        // Idle marks a request in flight for the scroll listener.
        viewModel.bondsState.value = UiState.Idle

        val repository = viewModel.repository.value
        val queryParams = viewModel.queryParams
        val response =
            RemoteSource.safeApiCall {
                repository.apiService.getComparableBonds(companyId, queryParams)
            }

        if (response is Result.Success) {
            // The payload must be a BondCategoryListResponse, and its data list goes to
            // updateBonds.
            val bondsResponse = (response.data as BondCategoryListResponse).data
            viewModel.updateBonds(bondsResponse)
        } else if (response is Result.Error) {
            viewModel.bondsState.value = UiState.Failure(response.error.message)
        }
    }
}
