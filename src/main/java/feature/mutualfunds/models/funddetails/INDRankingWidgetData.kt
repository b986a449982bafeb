package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * tab is mutable and has no key annotation, unlike cardData. Both default to null.
 */
data class INDRankingWidgetData(
    @b_2("card_data")
    val cardData: INDRankingData? = null,
    var tab : Int? = null
)
