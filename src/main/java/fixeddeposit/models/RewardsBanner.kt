package fixeddeposit.models

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Both fields are nullable, so a banner may lack its image or navlink.
 */
data class RewardsBanner(
    @b_2("banner_logo") val bannerImage: ImageData?,
    @b_2("navlink") val navlink: String?
)
