package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Scores are nullable Strings, so parse them before any arithmetic.
 */
data class StpScoreData (
        val degree: String? = null,
        val score: String? = null,
        @b_2("total_score")
        val totalScore: String? = null
)
