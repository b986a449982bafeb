/*
 * Three optional colour strings, start, mid and end, read from JSON; missing keys leave null.
 */
package feature.mutualfunds.models.response

import com.google.gson.annotations.SerializedName

data class BGColorData (
        @SerializedName("start_color" ) val startColor : String? = null,
        @SerializedName("mid_color"   ) val midColor   : String? = null,
        @SerializedName("end_color"   ) val endColor   : String? = null
)
