/*
 * Sends each debounced click to the fragment's view model through handleWelneZo, tagged with the
 * fixed screen name InvestmentsStocksPortfolioList.
 */
package app.stocks.portfolio

import android.view.View
import app.common.view.DebouncedClickListener

class PortfolioListButtonClickListener(private val fragment: StocksWatchlistFragment) : DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        fragment.stocksViewModel.handleWelneZo("InvestmentsStocksPortfolioList")
    }
}
