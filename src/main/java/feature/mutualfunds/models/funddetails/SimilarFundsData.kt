/*
 * Groups a display name, read from the display_name key, with a nullable list of peer funds.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class SimilarFundsData(
    @SerializedName("display_name") val displayName: String? = null,
    val peers: List<SimilarFund>? = null
)
