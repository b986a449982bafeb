package mutualfunds.miniapp

import kotlinx.coroutines.CoroutineScope

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

/**
 * Loads the portfolio summary for the given query and hands the result to the view model.
 */
suspend fun refreshPage(
    viewModel: MutualFundPortfolioViewModel,
    queryParams: HashMap<String, String>
) {
    // Suspends until the summary request returns; the view model receives the response afterwards,
    // in the same coroutine.
    val mfMiniAppPortfolioListBaseResponse =
        viewModel.kycStore.getMFMiniAppSummaryData(queryParams)
    viewModel.handleFilterResult(
        mfMiniAppPortfolioListBaseResponse
    )
}

/** refreshPage for a broadcast's data map: its non-null entries become the query. */
class PortfolioRefreshContinuation(
    private val viewModel: MutualFundPortfolioViewModel,
    private val data: Map<String, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = HashMap<String, String>()
        data.forEach { (key, value) -> if (value != null) query[key] = value.toString() }
        refreshPage(viewModel, query)
    }
}
