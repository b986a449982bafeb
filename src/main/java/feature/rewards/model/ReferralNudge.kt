/*
 * Pairs a nudge image with a navigation link, both read by Gson from JSON.
 */
package feature.rewards.model

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class ReferralNudge(
    @SerializedName("nudge_image")
    val referralImage: ImageData?,
    @SerializedName("nav_link")
    val navLink: NavlinkData?
)
