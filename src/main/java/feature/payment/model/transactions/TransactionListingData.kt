/*
 * Gson model of a transaction listing response that groups transactions by state. Canceled or
 * failed and pending transactions are PendingTxnData lists, completed ones are a TransactionItem
 * list with their own pagination, and upcoming is one TransactionData. Every field is nullable, so
 * an absent JSON key leaves null.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class TransactionListingData (
    @SerializedName("cancel_or_fail_txn")
    val canceledTxn: List<PendingTxnData>? = null,
    @SerializedName("completed_txn")
    val completedTxn: List<TransactionItem>? = null,
    @SerializedName("has_pending_txn")
    val hasPendingTxn: Boolean? = null,
    @SerializedName("has_upcoming_txn")
    val hasUpcomingTxn: Boolean? = null,
    @SerializedName("pending_txn")
    val pendingTxn: List<PendingTxnData>? = null,
    @SerializedName("upcoming_txn")
    val upcomingTxn: TransactionData? = null,
    @SerializedName("pagination_completed_txn_data")
    val paginationData: PaginationData? = null,
    @SerializedName("empty_state_data")
    val emptyStateData: EmptyStateData? = null,
    @SerializedName("has_cancel_txn")
    val hasCancelTxn: Boolean? = null
)
