package feature.mutualfunds.ui.explore.detail.model

import feature.mutualfunds.models.response.Scores

/**
 * Any of the four score details may be null. The type is always ROW_RALTANEX_ANALYSIS.
 */
data class FundAnalysis(
    val returnScoreDetails: Scores.ScoreDetails?,
    val riskScoreDetails: Scores.ScoreDetails?,
    val interestRateSensitivity: Scores.ScoreDetails?,
    val creditQuality: Scores.ScoreDetails?
): BaseFundModel(){

    override val type: Int
        get() = ROW_RALTANEX_ANALYSIS
}
