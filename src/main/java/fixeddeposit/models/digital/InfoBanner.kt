package fixeddeposit.models.digital

import rg.b_2

/**
 * Every field is nullable and must be passed, since none has a default.
 */
data class InfoBanner(
    @b_2("banner_text")
    val bannerText: String?,
    @b_2("banner_logo")
    val bannerLogo: String?,
    @b_2("banner_text_color")
    val bannerTextColor: String?,
    @b_2("banner_bg_color")
    val bannerBgColor: String?
)
