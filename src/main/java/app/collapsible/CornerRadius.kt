/*
 * Gson model holding a separate optional integer radius for each of the four corners, read from
 * snake_case JSON keys.
 */
package app.collapsible

import com.google.gson.annotations.SerializedName

data class CornerRadius(
    @SerializedName("top_left")
    val topLeft: Int? = null,
    @SerializedName("top_right")
    val topRight: Int? = null,
    @SerializedName("bottom_left")
    val bottomLeft: Int? = null,
    @SerializedName("bottom_right")
    val bottomRight: Int? = null
)
