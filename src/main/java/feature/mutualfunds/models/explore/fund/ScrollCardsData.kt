package feature.mutualfunds.models.explore.fund

import rg.b_2

// Data class for scroll cards
data  class ScrollCardsData(
    val heading: String? = null,
    @b_2("sub_heading")
    val subHeading: String? = null,
    val logo_link :String? = null,
)
