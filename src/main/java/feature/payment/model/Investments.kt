/*
 * Carries one investment entry; every property has a default, so callers set only the fields they
 * need.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Only folioSummaryId is renamed in JSON, to folio_summary_id.
 */
data class Investments(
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
