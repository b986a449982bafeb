package app.stockorder

import app.ui.setContent
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class OrderListConsumer(
    private val viewModel: StockDetailFragment
) : (List<StockPeerBottomSheet>?) -> Unit {

    override fun invoke(items: List<StockPeerBottomSheet>?) {
        // A null list leaves the spinner running and the tab list unchanged. Any non-null list,
        // even an empty one, stops refreshing and rebinds.
        items?.let {
            viewModel.binding!!.secondRefresh.isRefreshing = false
            val binding = viewModel.binding!!
            binding.tabList.setContent(
                items,
                DetailListBinder(
                    binding,
                    viewModel
                )
            )
        }
    }
}
