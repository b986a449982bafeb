/*
 * Gson reads the JSON key banner_logo into bannerImage, alongside the navlink string.
 */
package fixeddeposit.models

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class RewardsBanner(
    @SerializedName("banner_logo") val bannerImage: ImageData?,
    @SerializedName("navlink") val navlink: String?
)
