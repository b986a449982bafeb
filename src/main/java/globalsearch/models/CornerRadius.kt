/*
 * Gson model of four optional corner radii, one per corner, mapped from snake_case JSON keys; any
 * corner missing from the JSON stays null.
 */
package globalsearch.models

import com.google.gson.annotations.SerializedName

data class CornerRadius(
    @SerializedName("top_left") val topLeft: Int? = null,
    @SerializedName("top_right") val topRight: Int? = null,
    @SerializedName("bottom_left") val bottomLeft: Int? = null,
    @SerializedName("bottom_right") val bottomRight: Int? = null,
)
