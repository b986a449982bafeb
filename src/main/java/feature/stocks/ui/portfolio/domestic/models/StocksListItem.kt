/*
 * Sealed stock-list rows where each variant passes its layout resource id up as viewType, so
 * layout and row type are one value.
 */
package feature.stocks.ui.portfolio.domestic.models

import com.raltanex.common.investments.model.Stock

import `in`.raltanex.R

sealed class StocksListItem(val viewType: Int) {
    data class StocksViewItem2(val stock: Stock) : StocksListItem(R.layout.stocks_item_2)
    /**
     * An empty action and an actionId of -1 are the defaults for a subtitle that has no action.
     */
    data class Subtitle(val title: String, val action: String = "", val actionId: Int = -1)  : StocksListItem(R.layout.list_subtitle)
    data class PrimeMembershipPaywallType2(val buy: Int, val sell: Int, val hold: Int) : StocksListItem(R.layout.prime_membership_paywall_type_2)
}
