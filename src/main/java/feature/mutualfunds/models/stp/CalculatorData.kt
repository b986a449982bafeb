package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments. The five var fields
 * can be reassigned after construction.
 */
data class CalculatorData(

    @b_2("expected_returns_note")
    val expectedReturnsNote: String? = null,

    @b_2("investment_title")
    val investmentTitle: String? = null,

    @b_2("investment_types")
    var investmentTypes: List<ReviewFieldData>? = null,

    @b_2("investment_year_selector")
    var investmentYearSelector: List<YearFieldData>? = null,

    @b_2("min_instalments")
    val minInstallments: String? = null,

    @b_2("normal_stp_return")
    val normalStpReturn: String? = null,

    @b_2("return_value")
    var returnValue: String? = null,

    @b_2("return_value_color")
    var returnValueColor: String? = null,

    @b_2("robo_stp_return")
    val roboStpReturn: String? = null,

    @b_2("return_title")
    val returnTitle: String? = null,

    @b_2("total_investment_amount")
    val totalInvestmentData: InvestmentData? = null,

    @b_2("total_return")
    var totalReturn: String? = null,

    val years: YearsData? = null,

    @b_2("tool_tip_data")
    val toolTipData: HeaderToolTipData? = null
)
