/*
 * Holds a market's name with its current price and change.
 */
package feature.stocks.ui.portfolio.domestic.models

data class CurrentMarket(
    val name: String,
    val currentPrice: Double,
    val change: Double
)
