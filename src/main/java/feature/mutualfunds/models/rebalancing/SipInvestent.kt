/*
 * Holds one SIP instruction; callers supply folio, amount, scheme and start date, other fields
 * default.
 */
package feature.mutualfunds.models.rebalancing

data class SipInvestent(
    val fromFolioNo : String?,
    val amount : Double?,
    val schemeCode : Int?,
    val startDate : String?,
    val txnType : String ="P",
    val orderType : String = "2",
    val numInst : Int = 9999,
    val frequency : String = "MONTHLY"
)
