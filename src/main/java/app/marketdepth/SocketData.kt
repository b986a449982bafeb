/*
 * Gson model that maps the one-letter keys q, o and p to left, middle and right text strings.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class SocketData(
    @SerializedName("q")
    val leftText: String? = null,
    @SerializedName("o")
    val middleText: String? = null,
    @SerializedName("p")
    val rightText: String? = null
)
