package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Shares the names of CalculatorData's var fields returnValue, returnValueColor, totalReturn and
 * investmentTypes.
 */
data class CalculatorResponseData(

    @b_2("expected_return")
    val expectedReturn: String? = null,

    @b_2("return_value")
    val returnValue: String? = null,

    @b_2("return_value_color")
    val returnValueColor: String? = null,

    @b_2("total_return")
    val totalReturn: String? = null,

    @b_2("investment_types")
    var investmentTypes: List<ReviewFieldData>? = null,
)
