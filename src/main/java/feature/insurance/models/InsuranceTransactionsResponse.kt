package feature.insurance.models

import rg.SerializedName

/**
 * Both fields are nullable, so callers must handle an absent list or flag.
 */
data class InsuranceTransactionsResponse(
    @SerializedName("data")
    val data: List<TransactionListData>?,
    val success: Boolean?
)
