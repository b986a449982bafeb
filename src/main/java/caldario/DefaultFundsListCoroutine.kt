/*
 * Fetches the default fund list through RemoteSource.safeApiCall with a
 * DefaultFundListContinuation over the view model's repository, then passes the result and both
 * flags to handleSearchResult.
 */
package caldario

import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.ui.explore.detail.ExploreCategoryDetailViewModel
import feature.mutualfunds.data.DefaultFundListContinuation

class DefaultFundsListCoroutine(
    private val viewModel: ExploreCategoryDetailViewModel,
    private val refresh: Boolean,
    private val showError: Boolean,
) {
    suspend fun run() {
        val result = RemoteSource.safeApiCall(true, DefaultFundListContinuation(viewModel.repository, null))
        viewModel.handleSearchResult(result, refresh, showError)
    }
}
