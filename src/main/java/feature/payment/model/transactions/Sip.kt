/*
 * Describes one SIP entry parsed by Gson, with its amount, fund, schedule dates and status. The
 * sip_reg_no and txn_id keys are optional and default to null.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class Sip(
    val amount: Double,
    val folioNo: String,
    val frequency: String,
    val fundName: String,
    val id: Int,
    val lastSipDate: String?,
    val mandatePk: Int,
    val message: String,
    val nextSipDate: String?,
    val schemeCode: Int,
    val sipCancelledOn: String?,
    val startedOn: String?,
    val status: Int,
    val txnType: String,
    val uniqTxnNo: String,
    val userPortfolioSummaryId: Int,
    @SerializedName("sip_reg_no")
    val sipRegNumber: Int? = null,
    @SerializedName("txn_id")
    val txnId: String? = null
)
