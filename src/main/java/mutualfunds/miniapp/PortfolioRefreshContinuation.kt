package mutualfunds.miniapp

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
