/*
 * Holds one share target read by Gson from JSON: a label, a logo, a background colour and an
 * Android package name.
 */
package feature.rewards.model

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class PrimaryShare(
    @SerializedName("label")
    val label: String?,
    @SerializedName("logo")
    val productLogo: ImageData?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("android_pkg")
    val androidPkg: String?
)
