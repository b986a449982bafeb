/*
 * Stores each received string as pendingTabId on the fragment's view model, replacing any earlier
 * value.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class ViewModelTextSetter(
    private val holder: StockDetailFragment,
) : (String) -> Unit {

    override fun invoke(value: String) {
        holder.vm.pendingTabId = value
    }
}
