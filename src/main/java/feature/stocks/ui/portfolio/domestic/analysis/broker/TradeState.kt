/*
 * One trade page; isRefresh tells the UI whether to replace or append the rows.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import feature.stocks.ui.portfolio.domestic.models.TradeListItem

sealed class TradeState {

    data class LatestTrade(val data: List<TradeListItem>, val isRefresh: Boolean) : TradeState()

}
