/*
 * Relays the view holder's stock events to the widget. Clicks go to onStockItemClicked. A
 * next-stock request rebuilds the adapter's list with the following stock selected, then submits
 * it with a callback that scrolls there.
 */
package app.insights.widget

import app.common.view.ViewUtils
import app.explore.widgets.TrendingStocksViewHolder
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTrendingStocksViewItem

class TrendingStocksItemListener(
    private val widgetView: InsightsWidgetView
) : TrendingStocksViewHolder.TrendingStocksListener {

    override fun onStockClicked(data: MiniAppPortfolioTrendingStocksViewItem) {
        InsightsWidgetView.onStockItemClicked(widgetView, data)
    }

    override fun scrollToNextStock(data: MiniAppPortfolioTrendingStocksViewItem) {
        val adapter = widgetView.adapter
        val itemList = adapter?.currentList ?: emptyList()

        if (itemList.size > 2) {
            val stockItems = itemList.filterIsInstance<MiniAppPortfolioTrendingStocksViewItem>()
            val trendingStockItemIndex: Int = stockItems.indexOf(data)
            val trendingStockItemCount = stockItems.size
            // Wraps around: with 4 stocks and data at index 3, (3+1)%4 = 0 selects the first; data
            // not found gives -1 and also selects index 0.
            val scrollToStockIndex = (trendingStockItemIndex + 1) % trendingStockItemCount

            // Other item types become null and are dropped, so only stock items are submitted.
            // Selection compares by identity, and each copy takes the current display time and
            // version flag.
            itemList.mapIndexed { index, item ->
                if (item is MiniAppPortfolioTrendingStocksViewItem)
                    item.copy(
                        isSelected = item === stockItems[scrollToStockIndex],
                        displayTime = widgetView.displayTimeMillis,
                        isV2Widget = widgetView.isVersionTwo
                    )
                else
                    null
            }.let {
                adapter?.let { adapter ->
                    ViewUtils.submitList(
                        adapter,
                        it.filterNotNull(),
                        ScrollToStockCallback(
                            widgetView = widgetView,
                            itemList = itemList.filterIsInstance<MiniAppPortfolioTrendingStocksViewItem>(),
                            scrollToStockIndex = scrollToStockIndex
                        )
                    )
                }
            }
        }

    }

}
