/*
 * Gson request body pairing a basket id with an auth status; both are required.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class UpdateTwoFAStatusRequest(
    @SerializedName("basket_id")
    val basketId: String,
    @SerializedName("auth_status")
    val authStatus: String
)
