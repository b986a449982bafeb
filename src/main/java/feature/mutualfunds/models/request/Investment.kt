/*
 * Describes one investment entry of the kind CreateOrderRequest lists; txnType defaults to "P",
 * orderType to "1", every other field to null, and folioSummaryId is written as folio_summary_id.
 */
package feature.mutualfunds.models.request

import com.google.gson.annotations.SerializedName

data class Investment(
    val fromSchemeCode: Int? = null,
    val fromFolioNo: String? = null,
    val units: Double? = null,
    val amount: Long? = null,
    val schemeCode: String? = null,
    val txnType: String = "P",
    val orderType: String? = "1",
    val frequency: String? = null,
    val numInst: Int? = null,
    @SerializedName("folio_summary_id")
    val folioSummaryId: String? = null,
    val redeemAllFlag: Int? = null,
    val gardaTo: String? = null,
    val startDate: String? = null
)
