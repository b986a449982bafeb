/*
 * Gson request body for cancelling a payment, with a required basket_id and reason.
 */
package feature.payment.model.genericPayment.request

import com.google.gson.annotations.SerializedName

data class PaymentCancelRequest(
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("reason")
    val reason:String
)
