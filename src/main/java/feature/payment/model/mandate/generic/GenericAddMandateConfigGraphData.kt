package feature.payment.model.mandate.generic

import rg.b_2

/**
 * returnValue is a number, but percentReturn is a display string. Either can be null.
 */
data class GenericAddMandateConfigGraphData(
    @b_2("return")
    val returnValue: Double? = null,
    @b_2("percent_return")
    val percentReturn: String? = null,
    @b_2("title")
    val title: String? = null
)
