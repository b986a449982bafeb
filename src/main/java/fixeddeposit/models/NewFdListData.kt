package fixeddeposit.models

import rg.b_2

/**
 * Unlike Fd, interestRate and minimumDeposit are strings here, and every field defaults to null.
 */
data class NewFdListData(
    val cin: String? = null,
    @b_2("credit_rating") val creditRating: String? = null,
    @b_2("display_name") val displayName: String? = null,
    val icon: String? = null,
    @b_2("ind_riskometer") val indRiskoMeter: String? = null,
    @b_2("interest_rate")  val interestRate: String? = null,
    @b_2("minimum_deposit")  val minimumDeposit: String? = null,
    @b_2("purchase_api_v1")  val purchaseApiV1: String? = null,
    @b_2("risk_score") val riskScore: Float? = null,
    @b_2("search_display") val searchDisplay: String? = null,
    val tenure: String? = null
)
