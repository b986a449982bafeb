/*
 * Gson response envelope holding a status flag, a message and the payment status screen data, each
 * nullable.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentStatusScreenResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: PaymentStatusScreenData? = null
)
