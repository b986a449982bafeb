/*
 * Gson model for a calculator result: returns and a value with its color as nullable strings, plus
 * a replaceable investment-type list.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class CalculatorResponseData(

    @SerializedName("expected_return")
    val expectedReturn: String? = null,

    @SerializedName("return_value")
    val returnValue: String? = null,

    @SerializedName("return_value_color")
    val returnValueColor: String? = null,

    @SerializedName("total_return")
    val totalReturn: String? = null,

    @SerializedName("investment_types")
    var investmentTypes: List<ReviewFieldData>? = null,
)
