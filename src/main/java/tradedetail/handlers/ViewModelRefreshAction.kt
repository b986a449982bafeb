/*
 * When invoked, calls recordBannerShown on the activity's order status view model; nothing else
 * runs.
 */
package tradedetail.handlers

import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity

class ViewModelRefreshAction(private val activity: TradeDetailActivity): () -> Unit {
    override fun invoke() {
        activity.orderStatusViewModel.recordBannerShown()
    }
}
