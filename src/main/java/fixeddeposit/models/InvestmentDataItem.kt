package fixeddeposit.models

import rg.b_2

/**
 * Label, value and info text are each nullable; none is required.
 */
data class InvestmentDataItem(
    @b_2("label")
    val label: String?,
    @b_2("value")
    val value: String?,
    @b_2("info_text")
    val infoText: String?,
)
