/*
 * Describes a call-to-action request as an optional type, url and free-form JSON payload.
 */
package feature.payment.model.genericPayment

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

data class PaymentCtaRequest(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("payload")
    val payload: JsonObject? = null
)
