/*
 * Gson model for a market depth scale, holding an intersection value and left and right colour
 * strings.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName

data class ScaleData(
    @SerializedName("intersectionValue")
    val intersectionValue: Float? = null,
    @SerializedName("leftColor")
    val leftColor: String? = null,
    @SerializedName("rightColor")
    val rightColor: String? = null
)
