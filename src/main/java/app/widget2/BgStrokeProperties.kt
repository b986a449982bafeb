package app.widget2

import com.google.gson.annotations.SerializedName

/**
 * The "bgProps" of a WelneZo widget: corner radius and stroke width in dp, and the stroke colour.
 */
data class BgStrokeProperties(
    @SerializedName("radius")
    val radius: Float? = null,

    @SerializedName("strokeWidth")
    val strokeWidth: Int? = null,

    @SerializedName("strokeColor")
    val strokeColor: String? = null,
)
