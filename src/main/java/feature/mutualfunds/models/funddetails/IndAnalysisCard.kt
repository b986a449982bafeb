package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * ranking holds RankingData entries, not the Ranking type used by INDRankingData.
 */
data class IndAnalysisCard(
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("ranking")
    val ranking: List<RankingData>? = null
)
