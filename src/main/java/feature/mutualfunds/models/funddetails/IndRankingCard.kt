/*
 * Gson model for a ranking card with description, name, score, rank and fund total; the property
 * overAllScore maps to the overall_score key.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class IndRankingCard(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("overall_score")
    val overAllScore: String? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("total_funds")
    val totalFunds: Int? = null
)
