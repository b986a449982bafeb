package app.widget2

import rg.b_2

/**
 * apiValue is a var with no key name, unlike the others.
 */
data class SelectableTitleSubtitleWidgetData(
    @b_2("list") val radioTitleSubtitleList: List<SelectableTitleSubtitleData>? = null,
    var apiValue: String? =null,
    @b_2("apiKey") val apiKey: String? = null,
)
