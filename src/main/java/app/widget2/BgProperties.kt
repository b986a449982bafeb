/*
 * Gson model for background styling read from snake_case keys; absent keys leave fields null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class BgProperties (
    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("border_color")
    val borderColor: String? = null,

    @SerializedName("radius")
    val radius: Float? = null
)
