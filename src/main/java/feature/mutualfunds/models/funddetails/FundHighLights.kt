package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * All fields default to null; tab is var and changes equals/hashCode.
 */
data class FundHighLights(
    @b_2("display_name") val displayName : String? = null,
    val highlights : List<FundHighLightsData>? = null,
    var tab : Int? =null
)
