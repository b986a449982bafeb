/*
 * A named share with its percentage, mapped to a colour resource.
 */
package feature.stocks.ui.portfolio.domestic.models

import `in`.raltanex.R

data class Sector(
    val name: String,
    val percent: Double
) {
    fun getColor(): Int {
        val colorMap = mapOf(
            "Large Cap" to R.color.graph_large_cap,
            "Mid Cap" to R.color.graph_multi_cap,
            "Small Cap" to R.color.graph_small_cap,
            "Cash" to R.color.graph_cash,
        )

        // Names outside the four listed keys fall back to the label text colour; matching is exact
        // and case-sensitive.
        return colorMap[name] ?: R.color.textColorLabels
    }
}
