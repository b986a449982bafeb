/*
 * Pairs a boolean status with the form URL taken from the form_url key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class GetA2FormUrlResponse(
    val status : Boolean?,
    @SerializedName(value = "form_url") val formUrl : String?
)
