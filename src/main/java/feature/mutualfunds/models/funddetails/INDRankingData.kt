/*
 * Gson-mapped payload for a fund ranking card: rank, overall score, total funds, display texts, a
 * rank background color, a ranking list, traits and a share Cta. Every property defaults to null,
 * so keys missing from the JSON leave their fields null.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the server key; renaming a Kotlin property alone does not
 * change the mapping.
 */
data class INDRankingData(
    @SerializedName("bottomsheetInfo")
    val bottomsheetInfo: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("display_subtitle")
    val displaySubtitle: String? = null,
    @SerializedName("overall_score")
    val overallScore: String? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("total_funds")
    val totalFunds: Int? = null,
    @SerializedName("rankBackgroundColor")
    val rankBackgroundColor: String? = null,
    @SerializedName("rankingInfo")
    val rankingInfo: String? = null,
    @SerializedName("is_ranking_available")
    val isIsRankingAvailable: Boolean? = null,
    @SerializedName("ranking")
    val ranking: List<Ranking>? = null,
    @SerializedName("traits")
    val traits: List<RankingTrait>? = null,
    @SerializedName("share")
    val share: Cta? = null
)
