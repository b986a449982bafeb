/*
 * Holds one detail-card entry of an explore widget list as read by Gson, with each field bound to
 * a snake_case JSON key and left null when that key is absent. Its fixed view type is what the
 * list adapter uses to pick this class when writing the list back out.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class FdDetail(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("credit_rating")
    val creditRating: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("ind_riskometer")
    val indRiskometer: String? = null,

    @SerializedName("interest_rate")
    val interestRate: String? = null,

    @SerializedName("minimum_deposit")
    val minimumDeposit: String? = null,

    @SerializedName("payout_frequency")
    val payoutFrequency: String? = null,

    @SerializedName("risk_score")
    val riskScore: Int? = null,

    @SerializedName("search_display")
    val searchDisplay: String? = null,

    @SerializedName("tenure")
    val tenure: String? = null,

    @SerializedName("cin")
    val cin: String? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null

) : ExploreWidgetType{
/**
 * This is computed and has no backing field, so Gson writes no key for it. It is always
 * "detail_card", even when the parsed type field holds some other value.
 */
override val viewType: String
    get() =  "detail_card"
}
