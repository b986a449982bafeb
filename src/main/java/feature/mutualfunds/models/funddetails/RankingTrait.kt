/*
 * Gson-mapped group of RankingRow entries under an optional header; rows may be null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class RankingTrait(
    @SerializedName("header") val header: String? = null,
    @SerializedName("rows") val rows: List<RankingRow>? = null
)
