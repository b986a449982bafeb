/*
 * Gson envelope with message text, a status flag and a data payload that carries the dialog model.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class PanMismatchSubmitResponse(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: PanMismatchSubmitData? = null,
    @SerializedName("status") val status: Boolean? = null
)
