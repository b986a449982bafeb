/*
 * Stock list section state: either the items to show or Empty when there are none.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import feature.stocks.ui.portfolio.domestic.models.StocksListItem

sealed class StocksState {
    data class StockData(val data: List<StocksListItem>) : StocksState()

    object Empty : StocksState()
}
