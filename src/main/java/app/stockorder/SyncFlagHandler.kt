/*
 * When told it is at the top, copies the page view model's stock request into the tab view model's
 * eventHandler; false leaves it unchanged.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class SyncFlagHandler(private val fragment: StockDetailTabFragment) : (Boolean) -> Unit {
    override fun invoke(isTop: Boolean) {
        if (isTop) {
            fragment.getTabViewModel().eventHandler = fragment.pageViewModel.stockRequest
        }
    }
}
