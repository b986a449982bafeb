package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Investment value and xirr stay unparsed strings, and any field may be null.
 */
data class ExploreGraphYAxisData(
    @b_2("display_name")
    val displayName: String? = null,

    val key: String? = null,

    @b_2("stroke_mob")
    val stroke: String? = null,


    @b_2("investment_value")
    val investmentValue: String? = null,

    val xirr: String? = null,


    )
