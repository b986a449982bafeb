/*
 * Forwards debounced card clicks to the fragment's view model through handleWelneZo, always with
 * the InvestmentsStocksPortfolioList screen name.
 */
package app.stocks.portfolio

import android.view.View
import app.common.view.DebouncedClickListener

class PortfolioListCardClickListener(private val fragment: StocksWatchlistFragment) : DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        fragment.stocksViewModel.handleWelneZo("InvestmentsStocksPortfolioList")
    }
}
