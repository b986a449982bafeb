package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * imageUrl reads the png key; every field may be null.
 */
data class FundOverViewData(
    val name : String? = null,
    val value : String? = null,
    @b_2("image_url_png") val imageUrl : String? = null,
    val description : String? = null
)
