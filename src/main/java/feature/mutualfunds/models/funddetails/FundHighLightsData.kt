package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * imageUrl is a list here, unlike the single string elsewhere.
 */
data class FundHighLightsData(
    @b_2("image_url") val imageUrl : List<String>? = null,
    val heading : String? = null,
    val description : String? =null
)
