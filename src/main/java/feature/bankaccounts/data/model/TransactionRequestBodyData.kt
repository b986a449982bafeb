/*
 * Holds a transaction request body as values that are all nullable and default to null, so callers
 * can set any subset.
 */
package feature.bankaccounts.data.model

data class TransactionRequestBodyData(
    val merchant: String? = null,
    val amount: Double? = null,
    val transaction_tag: String ? =null,
    val expenses_category: String ? =null,
    val apk_time: String ? =null,
    val channel: String? = null,
    val status: String ? =null,
    val transaction_type : String? =null
)
