/*
 * Gson response model holding a nullable transaction list and a success flag.
 */
package feature.insurance.models

import com.google.gson.annotations.SerializedName

data class InsuranceTransactionsResponse(
    @SerializedName("data")
    val data: List<TransactionListData>?,
    val success: Boolean?
)
