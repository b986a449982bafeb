package feature.mutualfunds.models.mfsearch

/**
 * Holds the from and to fund ids, folio id, order type and frequency as strings that may be null.
 * Each one defaults to null.
 */
data class SwitchFundData(
    val from_fund_id : String?=null,
    val to_fund_id : String?=null,
    val folio_id : String?=null,
    val order_type : String?=null,
    val frequency : String?=null,
)
