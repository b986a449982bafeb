package feature.payment.model.transactions

/**
 * The payload sits under data, which is non-null with no default.
 */
data class TransactionListResponse(

    val data: TransactionListingData    // Nested data object
)
