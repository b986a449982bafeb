/*
 * Request body carrying one basket id, serialized as basket_id.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class TwoFARequest (
    @SerializedName("basket_id")
    val basketId: String
)
