package feature.rewards.model

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Every field is nullable, so callers must handle each one being null.
 */
data class PrimaryShare(
    @b_2("label")
    val label: String?,
    @b_2("logo")
    val productLogo: ImageData?,
    @b_2("bg_color")
    val bgColor: String?,
    @b_2("android_pkg")
    val androidPkg: String?
)
