package app.insights.widget

import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTrendingStocksViewItem

/**
 * Runs once the trending stocks list is submitted: selects the stock at [scrollToStockIndex] of
 * [itemList] and scrolls the list to it.
 */
class ScrollToStockCallback(
    private val widgetView: InsightsWidgetView,
    private val itemList: List<MiniAppPortfolioTrendingStocksViewItem>,
    private val scrollToStockIndex: Int
) : Runnable {
    override fun run() {
        InsightsWidgetView.selectStockAt(widgetView, itemList, scrollToStockIndex)
    }
}
