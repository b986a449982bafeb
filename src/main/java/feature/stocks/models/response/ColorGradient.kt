/*
 * Holds a gradient's start and end colors as nullable strings read from snake_case JSON keys.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ColorGradient(

    @SerializedName("start_color") val startColor: String? = null,
    @SerializedName("end_color") val endColor: String? = null
)
