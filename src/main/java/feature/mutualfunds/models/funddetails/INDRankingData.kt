package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Every field defaults to null, so an empty instance is valid. isIsRankingAvailable is a nullable
 * Boolean, so null stays distinct from false and needs an explicit check.
 */
data class INDRankingData(
    @b_2("bottomsheetInfo")
    val bottomsheetInfo: String? = null,
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("display_subtitle")
    val displaySubtitle: String? = null,
    @b_2("overall_score")
    val overallScore: String? = null,
    @b_2("rank")
    val rank: Int? = null,
    @b_2("total_funds")
    val totalFunds: Int? = null,
    @b_2("rankBackgroundColor")
    val rankBackgroundColor: String? = null,
    @b_2("rankingInfo")
    val rankingInfo: String? = null,
    @b_2("is_ranking_available")
    val isIsRankingAvailable: Boolean? = null,
    @b_2("ranking")
    val ranking: List<Ranking>? = null,
    @b_2("traits")
    val traits: List<RankingTrait>? = null,
    @b_2("share")
    val share: Cta? = null
)
