/*
 * Gson model that maps keys b and s to buy and sell strings, and bp and sp to Float values.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class TradeData(
    @SerializedName("b")
    val buyText: String? = null,
    @SerializedName("s")
    val sellText: String? = null,
    @SerializedName("bp")
    val buyPercText: Float? = null,
    @SerializedName("sp")
    val sellPercText: Float? = null
)
