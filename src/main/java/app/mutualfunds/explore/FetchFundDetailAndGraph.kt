/*
 * Loads a fund's details and its graph data at the same time, then passes each result to the view
 * model. Both requests use the view model's repository and query parameters. The detail result is
 * always handled before the graph result.
 */
package app.mutualfunds.explore

import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import feature.mutualfunds.data.FundDetailsFetch

suspend fun fetchFundDetailAndGraph(
    viewModel2: FundDetailViewModel,
    fundId: Int,
    period: String,
    interval: String,
) {
    // coroutineScope returns only when both requests finish. If either request throws, it cancels
    // the other and rethrows.
    coroutineScope {
        val fundResultDeferred =
            async {
                val repository = viewModel2.repository
                val queryParams = viewModel2.queryParamsOrEmpty()
                RemoteSource.safeApiCall(true, FundDetailsFetch(repository, fundId, queryParams, null))
            }
        val resultDeferred = async {
            val repository = viewModel2.repository
            val queryParams = viewModel2.queryParamsOrEmpty()
            repository.fetchFundOrderData(fundId, period, interval, queryParams)
        }

        // Process results
        viewModel2.handleFundDetailResult(fundResultDeferred.await())
        // Waits for the graph request only after the detail result has been handled, so a fast
        // graph reply still goes second.
        viewModel2.handleGraphResult(resultDeferred.await())

    }
}
