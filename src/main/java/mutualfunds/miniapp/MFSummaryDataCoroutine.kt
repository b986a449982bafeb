/*
 * Fetches mutual fund summary data from kycStore with no parameters and passes any result to the
 * filter handler.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

class MFSummaryDataCoroutine(
    private val viewModel: MutualFundPortfolioViewModel
) {
    suspend fun run() {
        val summaryData = viewModel.kycStore.getMFMiniAppSummaryData(emptyMap())
        viewModel.handleFilterResult(summaryData)
    }
}
