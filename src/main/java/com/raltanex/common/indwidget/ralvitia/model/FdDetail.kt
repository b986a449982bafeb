package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field is nullable with a default, so an absent JSON key leaves that property null.
 */
data class FdDetail(
    @b_2("type")
    val type: String? = null,

    @b_2("credit_rating")
    val creditRating: String? = null,

    @b_2("display_name")
    val displayName: String? = null,

    @b_2("icon")
    val icon: String? = null,

    @b_2("id")
    val id: Int? = null,

    @b_2("ind_riskometer")
    val indRiskometer: String? = null,

    @b_2("interest_rate")
    val interestRate: String? = null,

    @b_2("minimum_deposit")
    val minimumDeposit: String? = null,

    @b_2("payout_frequency")
    val payoutFrequency: String? = null,

    @b_2("risk_score")
    val riskScore: Int? = null,

    @b_2("search_display")
    val searchDisplay: String? = null,

    @b_2("tenure")
    val tenure: String? = null,

    @b_2("cin")
    val cin: String? = null,

    @b_2("button1")
    val button1: CtaDetails? = null

) : ExploreWidgetType{
/**
 * Fixed and independent of the `type` field; the adapter's serialize step matches this value to
 * pick FdDetail.
 */
override val viewType: String
    get() =  "detail_card"
}
