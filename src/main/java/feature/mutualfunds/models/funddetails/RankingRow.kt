package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * imageUrl and textBgColor differ from their annotation strings; title and textColor also list
 * alternates.
 */
data class RankingRow(
    @b_2(value = "title", alternate = ["text"]) val title: String? = null,
    @b_2(value = "textColor", alternate = ["color"]) val textColor: String? = null,
    @b_2("style") val style: String? = null,
    @b_2("image_url") val imageUrl: String? = null,
    @b_2("textBackgroundColor") val textBgColor: String? = null
)
