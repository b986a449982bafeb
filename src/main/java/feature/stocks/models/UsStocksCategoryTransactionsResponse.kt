/*
 * Response envelope pairing a nullable status flag and "msg" text with the nullable category
 * payload under "data".
 */
package feature.stocks.models

import com.google.gson.annotations.SerializedName

data class UsStocksCategoryTransactionsResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: UsStocksCategoryTransactionData? = null
)
