/*
 * Clears the detail tab's account filter by passing a null account number to setFilter whenever
 * the received flag is true; a false flag changes nothing.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class BooleanFlagResetHandler(
    private val fragment: StockDetailTabFragment
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        if (flag) {
            // Clear the applied filter
            fragment.tabViewModel.setFilter(
                accountNo = null
            )
        }
    }
}
