package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * subTitle is keyed "subtitle" in lowercase; every field may be null.
 */
data class InvestmentInfo(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subTitle: String? = null,
    @b_2("style")
    val style: String? = null,
    @b_2("textColor")
    val textColor: String? = null
)
