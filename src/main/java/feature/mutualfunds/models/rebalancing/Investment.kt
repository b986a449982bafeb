/*
 * Describes one rebalancing transaction: source fields may be null, while amount and target scheme
 * code are required.
 */
package feature.mutualfunds.models.rebalancing

data class Investment(
    val fromSchemeCode: Int?,
    val fromFolioNo: String?,
    val units: Double?,
    val amount: Double,
    val schemeCode : Int,
    val startDate: String?,
    val gardaTo: String? ,
    val txnType: String = "P",
    val orderType: String = "4"
)
