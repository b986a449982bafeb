package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Both fields default to null, so either may be absent when read.
 */
data class YearFieldData(
    @b_2("year_label")
    val yearLabel: String? = null,
    @b_2("year_value")
    val yearValue: Int? = null
)
