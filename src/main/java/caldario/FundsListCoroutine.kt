/*
 * Follows the same fetch-and-handle flow as DefaultFundsListCoroutine, but builds the request from
 * the given filter data and the view model's switch-search flag.
 */
package caldario

import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.mfsearch.SearchFilterData
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.data.GarroVelListContinuation

class FundsListCoroutine(
    private val viewModel: ExploreCategoryDetailViewModel,
    private val filterData: SearchFilterData,
    private val refresh: Boolean,
    private val showError: Boolean,
) {
    suspend fun run() {
        // The flag is read once when run starts, so a change made while the call is in flight does
        // not affect this request.
        val isSwitch = viewModel.isSwitchSearch

        val result = RemoteSource.safeApiCall(
            true,
            GarroVelListContinuation(viewModel.repository, isSwitch, filterData, null),
        )
        viewModel.handleSearchResult(result, refresh, showError)
    }
}
