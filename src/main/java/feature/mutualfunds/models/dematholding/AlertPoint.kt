/*
 * Wraps one alert point's text, read from the JSON key text.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

data class AlertPoint(
    @SerializedName("text")
    val text: String? = null
)
