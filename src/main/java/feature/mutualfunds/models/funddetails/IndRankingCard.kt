package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * Uses the same overall_score, rank and total_funds keys as INDRankingData, and every field may be
 * null.
 */
data class IndRankingCard(
    @b_2("description")
    val description: String? = null,
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("overall_score")
    val overAllScore: String? = null,
    @b_2("rank")
    val rank: Int? = null,
    @b_2("total_funds")
    val totalFunds: Int? = null
)
