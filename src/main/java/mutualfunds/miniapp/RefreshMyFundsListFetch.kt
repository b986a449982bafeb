/*
 * Fetches the portfolio funds from kycStore and hands the result to the view model's
 * handleFundsResult.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

class RefreshMyFundsListFetch(private val viewModel: MutualFundPortfolioViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.kycStore.getMFMiniAppPortfolioFunds()
        viewModel.handleFundsResult(result)
    }
}
