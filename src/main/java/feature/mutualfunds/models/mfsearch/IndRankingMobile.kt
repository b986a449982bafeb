package feature.mutualfunds.models.mfsearch

import rg.b_2

/**
 * Rank and total ranks arrive as strings, not numbers.
 */
data class IndRankingMobile(
    @b_2("category")
    val category: String? = null,
    @b_2("rank")
    val rank: String? = null,
    @b_2("rank_text_color")
    val rankTextColor: String? = null,
    @b_2("total_ranks")
    val totalRanks: String? = null
)
