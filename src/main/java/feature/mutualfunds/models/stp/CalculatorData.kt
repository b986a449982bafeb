/*
 * Gson model for the calculator screen: notes, titles and return figures as strings,
 * investment-type and year lists, and nested investment, years and tooltip objects. Every field is
 * nullable and defaults to null.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

/**
 * Only the var fields can be replaced after parsing. years has no SerializedName, so under Gson's
 * default naming it matches the JSON key years.
 */
data class CalculatorData(

    @SerializedName("expected_returns_note")
    val expectedReturnsNote: String? = null,

    @SerializedName("investment_title")
    val investmentTitle: String? = null,

    @SerializedName("investment_types")
    var investmentTypes: List<ReviewFieldData>? = null,

    @SerializedName("investment_year_selector")
    var investmentYearSelector: List<YearFieldData>? = null,

    @SerializedName("min_instalments")
    val minInstallments: String? = null,

    @SerializedName("normal_stp_return")
    val normalStpReturn: String? = null,

    @SerializedName("return_value")
    var returnValue: String? = null,

    @SerializedName("return_value_color")
    var returnValueColor: String? = null,

    @SerializedName("robo_stp_return")
    val roboStpReturn: String? = null,

    @SerializedName("return_title")
    val returnTitle: String? = null,

    @SerializedName("total_investment_amount")
    val totalInvestmentData: InvestmentData? = null,

    @SerializedName("total_return")
    var totalReturn: String? = null,

    val years: YearsData? = null,

    @SerializedName("tool_tip_data")
    val toolTipData: HeaderToolTipData? = null
)
