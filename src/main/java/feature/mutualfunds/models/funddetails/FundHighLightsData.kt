/*
 * Gson model for one highlight: a heading, a description and a list of image URLs read from
 * "image_url".
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class FundHighLightsData(
    @SerializedName("image_url") val imageUrl : List<String>? = null,
    val heading : String? = null,
    val description : String? =null
)
