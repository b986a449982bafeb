/*
 * Wraps a transaction list in which the list and its entries may be null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * tab is a mutable var with no serialized name.
 */
data class MFDetailTxnWidget(
    @SerializedName("transactionHistory")
    val transactionHistory: List<MFDetailTxnItem?>?=null,
    var tab: Int?=null,
)
