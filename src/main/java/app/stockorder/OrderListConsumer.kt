/*
 * Receives the widget list for the stock detail screen, stops the pull-to-refresh spinner and
 * renders the widgets into the fragment's recycler through a detail list binder.
 */
package app.stockorder

import app.config.WidgetConfig

import app.ui.setContent
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class OrderListConsumer(
    private val viewModel: StockDetailFragment
) : (List<WidgetConfig>?) -> Unit {

    override fun invoke(items: List<WidgetConfig>?) {
        // A null list does nothing, so the spinner keeps running.
        items?.let {
            viewModel.binding!!.swipeRefreshLayout.isRefreshing = false
            val binding = viewModel.binding!!
            binding.recycler.setContent(
                items,
                DetailListBinder(
                    binding,
                    viewModel
                )
            )
        }
    }
}
