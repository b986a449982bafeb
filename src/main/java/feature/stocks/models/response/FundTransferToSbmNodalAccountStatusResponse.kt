/*
 * Gson-mapped status record of a fund transfer, with each JSON key bound through @SerializedName
 * and every field nullable, so callers must handle null for any of them.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * current_status and status are read into separate fields, and created and updated are parsed as
 * Double while id is a Long.
 */
data class FundTransferToSbmNodalAccountStatusResponse(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("basket_id") val basketId: String?,
    @SerializedName("created") val created: Double?,
    @SerializedName("current_status") val currentStatus: String?,
    @SerializedName("from_bank_id") val fromBankId: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("internal_txn_id") val internalTxnId: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("updated") val updated: Double?,
    @SerializedName("status") val status: String?
)
