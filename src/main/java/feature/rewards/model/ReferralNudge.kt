package feature.rewards.model

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * Both fields are nullable, so either may be missing independently.
 */
data class ReferralNudge(
    @b_2("nudge_image")
    val referralImage: ImageData?,
    @b_2("nav_link")
    val navLink: NavlinkData?
)
