package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Year bounds are kept as strings; only defaultYears can be reassigned.
 */
data class YearsData(
    @b_2("default_years")
    var defaultYears: String? = null,
    @b_2("max_years")
    val maxYears: String? = null,
    @b_2("min_years")
    val minYears: String? = null
)
