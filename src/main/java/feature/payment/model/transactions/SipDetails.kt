/*
 * Holds one SIP record for Gson mapping; the dates, folio number, portfolio summary id and
 * transaction id are nullable.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

/**
 * Only txnId has an explicit JSON name, txn_id; every other property maps to a key spelled the
 * same. Its null default lets Kotlin callers leave it out.
 */
data class SipDetails(
    val amount: Double,
    val bankDetails: BankDetails,
    val folioNo: String?,
    val frequency: String,
    val fundName: String,
    val id: Int,
    val lastSipDate: String?,
    val mandateNum: String,
    val mandatePk: Int,
    val message: String,
    val nextSipDate: String?,
    val schemeCode: Int,
    val sipCancelledOn: Any?,
    val startedOn: String,
    val status: Int,
    val txnType: String,
    val userPortfolioSummaryId: Int?,
    @SerializedName("txn_id") val txnId: String? = null
)
