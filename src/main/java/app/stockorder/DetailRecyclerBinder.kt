/*
 * Shows a single WidgetConfig as the only item handed to the detail fragment's top adapter.
 */
package app.stockorder

import androidx.recyclerview.widget.RecyclerView
import app.common.view.setItems
import app.config.WidgetConfig
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class DetailRecyclerBinder(
    private val detailFragment: StockDetailFragment
) : (RecyclerView, WidgetConfig) -> Unit {

    override fun invoke(view: RecyclerView, config: WidgetConfig) {
        // Without a top adapter the call returns and does nothing.
        val adapter = detailFragment.topAdapter ?: return

        // The config is wrapped as the single element of a list of Any.
        val items = listOf<Any>(config)   // WidgetConfig → items
        adapter.setItems(items, null)
    }
}
