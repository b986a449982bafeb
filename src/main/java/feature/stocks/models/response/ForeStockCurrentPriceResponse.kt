/*
 * Holds a stock's current price quote, which Gson fills from JSON; `SerializedName` maps the
 * snake_case keys onto these camelCase properties.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ForeStockCurrentPriceResponse(
    @SerializedName("as_on")
    val asOn: Double?,
    val change: Double?,
    val high: Double?,
    @SerializedName("last_trade")
    val lastTrade: Double,
    val low: Double?,
    val open: Double?,
    @SerializedName("prior_close")
    val priorClose: Double?,
    val symbol: String?,
    val volume: Double?
)
