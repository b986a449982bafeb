package feature.mutualfunds.models.explore.fund

import rg.b_2

// Data class for fund comparison
data class FundCompareData(
    val heading: String? = null,
    @b_2("sub_heading")
    val subheading: String? = null,
    val cards: CardsData? = null
)
