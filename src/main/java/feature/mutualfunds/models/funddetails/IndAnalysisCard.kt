/*
 * Gson model pairing a card's display name with its nullable RankingData list.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class IndAnalysisCard(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("ranking")
    val ranking: List<RankingData>? = null
)
