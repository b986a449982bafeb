package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * tab carries no key and is a var, so it can be set after construction.
 */
data class LeadersLaggardsWidget(
    @b_2("card_data") val cardData: TableAnalysisCardData? = null,
    var tab: Int? = null
)
