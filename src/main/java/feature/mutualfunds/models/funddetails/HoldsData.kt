/*
 * Gson model for one holding entry: a name, a perc string, a link and an image URL read from
 * "image_url".
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class HoldsData(
    val name: String? = null,
    val perc: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val url: String? = null
)
