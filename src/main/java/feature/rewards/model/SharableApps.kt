package feature.rewards.model

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Uses the same android_pkg and logo keys as PrimaryShare; all fields nullable.
 */
data class SharableApps(
    @b_2("android_pkg")
    val androidPkg: String?,
    @b_2("logo")
    val productLogo: ImageData?,
    @b_2("logo_bg")
    val logoBg: String?,
    @b_2("app_name")
    val appName: String?
)
