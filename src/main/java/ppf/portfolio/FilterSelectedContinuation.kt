/*
 * Asks the portfolio view model to reload transactions with refresh set to false.
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel

class FilterSelectedContinuation(
    private val viewModel: PpfPortfolioViewModel
) {
    suspend fun invoke() {
        viewModel.loadTransactions(false)
    }
}
