/*
 * Holds buy and sell header sets; Gson also accepts the short keys "b" and "s".
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class BuySellDepthHeaders(
    @SerializedName(value = "buy", alternate = ["b"])
    val buy: DepthHeaders? = null,
    @SerializedName(value = "sell", alternate = ["s"])
    val sell: DepthHeaders? = null
)
