package feature.stocks.ui.usminiapp.model

import rg.b_2

/**
 * Every field defaults to null, including percent, so readers must handle it missing.
 */
data class RenneNorRatingBarData(
    @b_2("name") val name: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("percent") val percent: Double? = null,
    @b_2("color") val color: String? = null,
)
