package tradedetail.handlers

import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity

/**
 * Runs when the trade detail screen's notification banner is dismissed: records on the order
 * status view model that the banner was shown, so its ttl starts from now.
 */
class FolioSelectionFragment(private val activity: TradeDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.orderStatusViewModel.recordBannerShown()
    }
}
