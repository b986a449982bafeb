/*
 * Gson request body that pairs a basket id with transaction details and serializes them under the
 * snake_case keys basket_id and txn_details.
 */
package feature.payment.model.paymentnew.request

import com.google.gson.annotations.SerializedName

class UpdatePaymentTransactionRequest(
    @SerializedName("basket_id") val basketId: String,
    @SerializedName("txn_details") val txnDetails: UpdatePaymentTransactionDetails
) {
    /**
     * Both fields are non-null, so every request carries a payment method and a Long bank id.
     */
    data class UpdatePaymentTransactionDetails(
        @SerializedName("payment_method") val paymentMethod: String,
        @SerializedName("core_user_bank_id") val coreUserBankId: Long
    )
}
