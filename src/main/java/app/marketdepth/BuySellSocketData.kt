/*
 * Holds buy and sell socket payloads, read from "buy"/"sell" or the short keys "b"/"s".
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class BuySellSocketData(
    @SerializedName(value = "buy", alternate = ["b"])
    val buy: SocketData? = null,
    @SerializedName(value = "sell", alternate = ["s"])
    val sell: SocketData? = null
)
