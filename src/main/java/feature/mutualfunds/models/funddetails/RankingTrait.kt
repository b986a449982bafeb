package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * rows may be null as well as empty; nothing here checks which.
 */
data class RankingTrait(
    @b_2("header") val header: String? = null,
    @b_2("rows") val rows: List<RankingRow>? = null
)
