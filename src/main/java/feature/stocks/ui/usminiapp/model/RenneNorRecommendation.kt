package feature.stocks.ui.usminiapp.model

import rg.b_2

/**
 * The keys label_color and bg_color are snake_case, while the property names are camelCase.
 */
data class RenneNorRecommendation(
    @b_2("label") val label: String? = null,
    @b_2("label_color") val labelColor: String? = null,
    @b_2("bg_color") val bgColor: String? = null
)
