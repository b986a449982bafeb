/*
 * Gson model of a response envelope holding message text, a screen payload and a status flag.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class PanMismatchScreenResponse(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: PanMismatchScreenData? = null,
    @SerializedName("status") val status: Boolean? = null
)
