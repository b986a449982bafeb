/*
 * Groups SIP details with their non-null transaction history entries.
 */
package feature.payment.model.transactions

data class DataX(
    val sipDetails: SipDetails,
    val transactionHistory: List<TransactionHistoryX>
)
