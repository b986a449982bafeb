/*
 * Gson-mapped category ranking. Rank and total ranks are strings, so callers must parse them
 * before comparing numerically.
 */
package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName

data class IndRankingMobile(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("rank_text_color")
    val rankTextColor: String? = null,
    @SerializedName("total_ranks")
    val totalRanks: String? = null
)
