/*
 * Describes one app that a share can go to: its Android package, logo, logo background and display
 * name, all read from JSON.
 */
package feature.rewards.model

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class SharableApps(
    @SerializedName("android_pkg")
    val androidPkg: String?,
    @SerializedName("logo")
    val productLogo: ImageData?,
    @SerializedName("logo_bg")
    val logoBg: String?,
    @SerializedName("app_name")
    val appName: String?
)
