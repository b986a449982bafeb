package app.stocks.portfolio

import android.view.View
import app.common.view.DebouncedClickListener

class PortfolioListClickListener(private val fragment: StocksWatchlistFragment) : DebouncedClickListener(500) {

    /**
     * This screen name must match one that openScreen recognises.
     */
    override fun onDebouncedClick(view: View) {
        fragment.stocksViewModel.openScreen("InvestmentsStocksPortfolioList")
    }
}
