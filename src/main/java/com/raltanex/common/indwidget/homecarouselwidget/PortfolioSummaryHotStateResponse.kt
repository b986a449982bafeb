/*
 * Gson-mapped model for a home carousel card that always reports the card type "hot_state" and
 * carries its content in a nested HotStateData. Every field is nullable with a null default, so
 * JSON without a key leaves that field null.
 */
package com.raltanex.common.indwidget.homecarouselwidget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.dashboard.PortfolioDetailResponse
import com.raltanex.common.model.dashboard.PortfolioSummaryResponse
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import app.homecarousel.HomeCarouselCard

data class PortfolioSummaryHotStateResponse (
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: HotStateData? = null
): HomeCarouselCard{
    /**
     * Returns the constant no matter what the deserialized type field holds.
     */
    override fun getCardType(): String {
        return "hot_state"
    }

    /**
     * Unlike the other fields, widgetSpacingData is a var, so spacing can be replaced after
     * parsing without copying the object.
     */
    data class HotStateData(
        @SerializedName("widget_spacing")
        var widgetSpacingData: WidgetConfigSpacingData? = null,
        @SerializedName("toggle") val toggle: PortfolioToggleResponse? = null,
        @SerializedName("summary") val summary: PortfolioSummaryResponse? = null,
        @SerializedName("summary_details") val summaryDetails: PortfolioDetailResponse? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
        @SerializedName("bgColor") val bgColor: String? = null
    ) {
        /**
         * Replaces the generated toString with a fixed format that lists all six fields.
         */
        override fun toString(): String =
            "PortfolioSummaryHotStateResponse(widgetSpacingData=$widgetSpacingData, toggle=$toggle, summary=$summary, summaryDetails=$summaryDetails, button1=$button1, bgColor=$bgColor)"
    }
}
