/*
 * Sealed trade-list rows whose layout resource id serves as viewType; Empty is a single shared
 * object for the no-trades row.
 */
package feature.stocks.ui.portfolio.domestic.models

import `in`.raltanex.R

sealed class TradeListItem(val viewType: Int) {
    /**
     * Mutable fields let the subtitle's action text and clickability change in place.
     */
    data class Subtitle(val title: String, var actionText: String, var isClickable: Boolean) : TradeListItem(R.layout.list_subtitle)
    data class TradeItem2(val trade: Trade) : TradeListItem(viewType = R.layout.trades_item_2)
    object Empty : TradeListItem(R.layout.trades_empty_item)
}
