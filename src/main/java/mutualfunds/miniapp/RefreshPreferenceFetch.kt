/*
 * Requests email refresh preferences from the view model's user store, passing 1; nothing is
 * returned.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioViewModel

class RefreshPreferenceFetch(private val viewModel: MutualFundPortfolioViewModel) {

    suspend operator fun invoke() {
        viewModel.userStore.getEmailRefreshPreferences(1)
    }
}
