package app.stocks.portfolio

import android.view.View
import app.common.view.DebouncedClickListener

class PortfolioListClickListener(private val fragment: StocksWatchlistFragment) : DebouncedClickListener(500) {

    /**
     * The screen name tags the analytics event the footer action sends.
     */
    override fun onDebouncedClick(view: View) {
        fragment.stocksViewModel.handleWelneZo("InvestmentsStocksPortfolioList")
    }
}
