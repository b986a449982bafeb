/*
 * On a true flag, blanks the bubble_id entry in the fragment's avm params and hides the bubble
 * through the tab view model.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment

class BubbleResetHandler(
    private val fragment: StockDetailTabFragment
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        if (flag) {
            fragment.avm.apply {
                // When params is null this put is skipped, but the bubble is still hidden.
                params?.put("bubble_id", "")
                fragment.tabViewModel.bubbleVisibility.value = false
            }
        }
    }
}
