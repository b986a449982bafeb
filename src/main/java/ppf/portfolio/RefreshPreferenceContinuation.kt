/*
 * Asks the portfolio view model to reload transactions with refresh set to true.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel

class RefreshPreferenceContinuation(
    private val viewModel: PpfPortfolioViewModel
) {
    suspend fun invoke() {
        viewModel.loadTransactions(true)
    }
}
