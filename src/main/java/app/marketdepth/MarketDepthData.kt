/*
 * Holds one payload that pairs trade data with a list of buy and sell depth rows.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class MarketDepthData(@SerializedName("t") val trade: TradeData? = null,
                           @SerializedName("d") val depth: List<BuySellSocketData>? = null)
