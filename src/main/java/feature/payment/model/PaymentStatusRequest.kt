/*
 * Request body carrying one basketId, serialized under the key basket_id.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentStatusRequest(
    @SerializedName("basket_id") val basketId: String
)
