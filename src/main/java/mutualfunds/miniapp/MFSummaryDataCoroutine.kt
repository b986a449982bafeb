package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel
import y30.j0_2

class MFSummaryDataCoroutine(
    private val viewModel: MutualFundPortfolioViewModel
) {
    suspend fun run() {
        // Forwards any result, not only successes as the cached path does.
        val summaryData = viewModel.kycStore.getMFMiniAppSummaryData(j0_2.d())
        viewModel.handleFilterResult(summaryData)
    }
}
