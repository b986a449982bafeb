/*
 * On tab selection, reloads transactions with loadTransactions(false).
 */
package ppf.portfolio

import feature.aif.ui.other.ppf.PpfPortfolioViewModel

internal suspend fun PpfPortfolioViewModel.tabSelectedCoroutine() {
    loadTransactions(false)
}
