package points

import rg.b_2

/**
 * Matched to a series by key, "portfolio" or "benchmark"; stroke_mob sets that line's colour.
 */
data class ExploreGraphYAxisData(
    @b_2("display_name")
    val displayName: String? = null,
    @b_2("key")
    val key: String? = null,
    @b_2("stroke_mob")
    val stroke: String? = null,
    @b_2("investment_value")
    val investmentValue: String? = null,
    val xirr: String? = null,
)
