/*
 * Bundles a trade id with a date string and a price.
 */
package feature.stocks.models.request

data class EditDomesticTradeRequest(
    val trade_id: Long,
    val trade_date: String,
    val trade_price: Double
)
