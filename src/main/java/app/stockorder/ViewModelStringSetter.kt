/*
 * This stores the given tab id as the pending tab on the fragment's view model, replacing any
 * earlier value.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class ViewModelStringSetter(private val fragment: StockDetailFragment) : (String) -> Unit {
    override fun invoke(tab: String) {
        fragment.vm.pendingTabId = tab
    }
}
