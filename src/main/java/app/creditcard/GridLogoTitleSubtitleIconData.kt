package app.creditcard

import rg.b_2

/**
 * spanCount is tagged "grid". apiValue has no tag and is a var.
 */
data class GridLogoTitleSubtitleIconData(
    @b_2("grid") val spanCount: Int? = null,
    @b_2("list") val list: List<LogoTitleSubtitleIconData>? = null,
    @b_2("apiKey") val apiKey: String? = null,
    var apiValue: String? = null
)
