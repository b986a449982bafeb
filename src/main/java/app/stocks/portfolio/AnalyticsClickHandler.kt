package app.stocks.portfolio

import app.support.HelpCenterLauncher

class AnalyticsClickHandler(private val fragment: StocksWatchlistFragment): (Int) -> Unit {
    override fun invoke(id: Int) {
        // Id 1 is the subtitle action with the report icon. Other ids are ignored.
        when (id) {
            1 -> {
                Utils.uploadSegmentEvent(HashMap<String, Any?>().apply {
                    this["page"] = "IND Stocks Home page"
                }, HelpCenterLauncher(fragment.context), "in_stock_analysis")
            }
        }
    }
}
