package feature.payment.model.transactions

import rg.b_2

/**
 * Every field defaults to null, so a key missing from the input leaves it null. Nothing here keeps
 * the has-flags consistent with the lists.
 */
data class TransactionListingData (
    @b_2("cancel_or_fail_txn")
    val canceledTxn: List<PendingTxnData>? = null,
    @b_2("completed_txn")
    val completedTxn: List<TransactionItem>? = null,
    @b_2("has_pending_txn")
    val hasPendingTxn: Boolean? = null,
    @b_2("has_upcoming_txn")
    val hasUpcomingTxn: Boolean? = null,
    @b_2("pending_txn")
    val pendingTxn: List<PendingTxnData>? = null,
    @b_2("upcoming_txn")
    val upcomingTxn: TransactionData? = null,
    @b_2("pagination_completed_txn_data")
    val paginationData: PaginationData? = null,
    @b_2("empty_state_data")
    val emptyStateData: EmptyStateData? = null,
    @b_2("has_cancel_txn")
    val hasCancelTxn: Boolean? = null
)
