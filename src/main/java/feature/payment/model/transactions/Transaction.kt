/*
 * Holds one transaction record for Gson mapping: amount, NAV, units, status and order type for a
 * folio.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

/**
 * txnId and newTransactionId are separate fields, and only newTransactionId is bound to the txn_id
 * key.
 */
data class Transaction(
    val amount: Double,
    val created: String?,
    val folioID: String,
    val name: String,
    val nav: Double,
    val orderType: String,
    val status: String,
    val switchType: Any,
    val txnId: String,
    val units: Double,
    @SerializedName("txn_id") val newTransactionId: String? = null
)
