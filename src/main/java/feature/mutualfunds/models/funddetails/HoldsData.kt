package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * perc is a String, not a number, so parse it before arithmetic.
 */
data class HoldsData(
    val name: String? = null,
    val perc: String? = null,
    @b_2("image_url") val imageUrl: String? = null,
    val url: String? = null
)
