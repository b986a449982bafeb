package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Here rating is a String with a separate Int ratingValue; RankingData's rating is an Int.
 */
data class Ranking(
    @b_2("parameter") val parameter: String? = null,
    @b_2("rating") val rating: String? = null,
    @b_2("ratingValue") val ratingValue: Int? = null,
    @b_2("description") val description: String? = null,
    @b_2("barFilledColor") val barFilledColor: String? = null
)
