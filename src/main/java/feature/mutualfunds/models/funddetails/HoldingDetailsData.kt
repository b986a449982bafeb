package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Both list fields may be null as well as empty, so check both.
 */
data class HoldingDetailsData(
    @b_2("display_name") val displayName : String? = null,
    @b_2("investmentInfo") val investmentInfo : List<InvestmentInfo>? = null,
    @b_2("redeemHint") val redeemHint : String? = null,
    @b_2("redeemComponents") val redeemComponents : List<RedeemComponent>? = null,
    @b_2("bottomsheetInfo") val bottomsheetInfo : String? = null
)
