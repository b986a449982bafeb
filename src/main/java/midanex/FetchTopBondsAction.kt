/*
 * Fetches the general bond list, not tied to any company, using the view model's current query
 * parameters, and stores either the result or the failure message in the view model.
 */
package midanex

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.bonds.models.BondCategoryListResponse
import feature.bonds.ui.explore.list.MidaNexListViewModel
import app.resource.UiState

class FetchTopBondsAction(private val viewModel: MidaNexListViewModel) {
    suspend operator fun invoke() {

        viewModel.bondsState.value = UiState.Idle

        val repository = viewModel.repository.value
        val queryParams = viewModel.queryParams
        val response =
            RemoteSource.safeApiCall {
                repository.apiService.getBonds(queryParams)
            }
        if (response is Result.Success) {
            val bondsResponse = (response.data as BondCategoryListResponse).data
            viewModel.updateBonds(bondsResponse)
        } else if (response is Result.Error) {
            // On Error the list is left unchanged, and only the state switches to Failure with the
            // error message.
            viewModel.bondsState.value = UiState.Failure(response.error.message)
        }
    }
}
