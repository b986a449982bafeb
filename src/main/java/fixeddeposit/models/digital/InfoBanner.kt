/*
 * Gson-mapped banner text, logo, and text and background colours as strings; any field may be
 * null.
 */
package fixeddeposit.models.digital

import com.google.gson.annotations.SerializedName

data class InfoBanner(
    @SerializedName("banner_text")
    val bannerText: String?,
    @SerializedName("banner_logo")
    val bannerLogo: String?,
    @SerializedName("banner_text_color")
    val bannerTextColor: String?,
    @SerializedName("banner_bg_color")
    val bannerBgColor: String?
)
