/*
 * Gson model for one overview row (name, value, description), with its image URL read from the
 * "image_url_png" key.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class FundOverViewData(
    val name : String? = null,
    val value : String? = null,
    @SerializedName("image_url_png") val imageUrl : String? = null,
    val description : String? = null
)
