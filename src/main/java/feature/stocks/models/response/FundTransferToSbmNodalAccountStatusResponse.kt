package feature.stocks.models.response

import rg.b_2

/**
 * Every field is nullable, so any may be absent. Both currentStatus and status are present, so
 * callers must choose which one to read.
 */
data class FundTransferToSbmNodalAccountStatusResponse(
    @b_2("amount") val amount: Double?,
    @b_2("basket_id") val basketId: String?,
    @b_2("created") val created: Double?,
    @b_2("current_status") val currentStatus: String?,
    @b_2("from_bank_id") val fromBankId: String?,
    @b_2("id") val id: Long?,
    @b_2("internal_txn_id") val internalTxnId: String?,
    @b_2("order_id") val orderId: String?,
    @b_2("updated") val updated: Double?,
    @b_2("status") val status: String?
)
