/*
 * Handles action-id clicks from the watchlist: id 1 opens the help center on the stock-analysis
 * topic, and every other id does nothing.
 */
package app.stocks.portfolio

import app.support.HelpCenterLauncher

class AnalyticsClickHandler(private val fragment: StocksWatchlistFragment): (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            1 -> {
                HelpCenterLauncher(fragment.context).openHelpCenter("in_stock_analysis", "page" to "IND Stocks Home page")
            }
        }
    }
}
