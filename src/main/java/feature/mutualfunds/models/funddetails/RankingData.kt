/*
 * Gson-mapped ranking entry whose rating is an integer, unlike the text rating in Ranking; all
 * fields are nullable.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class RankingData(
    @SerializedName("parameter") val parameter: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("description") val description: String? = null
)
