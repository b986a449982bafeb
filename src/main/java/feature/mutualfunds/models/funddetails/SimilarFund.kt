/*
 * Describes one peer fund parsed by Gson. Only isSelected is mutable, and it defaults to false
 * rather than null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class SimilarFund(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("return") val returns: String? = null,
    val nav: Float? = null,
    @SerializedName("selected") var isSelected: Boolean? = false
)
