package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * rating is an Int here, unlike the String rating in Ranking.
 */
data class RankingData(
    @b_2("parameter") val parameter: String? = null,
    @b_2("rating") val rating: Int? = null,
    @b_2("description") val description: String? = null
)
