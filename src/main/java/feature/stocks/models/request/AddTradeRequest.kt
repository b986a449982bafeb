/*
 * Describes one trade to add; every field is non-null, and the date is passed as plain text.
 */
package feature.stocks.models.request

data class AddTradeRequest(
    val broker: String,
    val companyCode: String,
    val date: String,
    val id: String,
    val investment: Double,
    val investmentType: String,
    val price: Double,
    val units: Int
)
