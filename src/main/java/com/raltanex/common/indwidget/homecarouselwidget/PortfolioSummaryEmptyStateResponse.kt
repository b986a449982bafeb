/*
 * Describes the Gson-mapped model for the empty-state carousel card, which the carousel view reads
 * to fill its title, logo and button. Its card type string lets carousel code tell it apart from
 * other HomeCarouselCard kinds.
 */
package com.raltanex.common.indwidget.homecarouselwidget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import app.homecarousel.HomeCarouselCard

data class PortfolioSummaryEmptyStateResponse(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("data")
    val data: PortfolioSummaryEmptyStateData? = null
) : HomeCarouselCard {
    /**
     * The carousel view reads only title1, title2, logo1 and button1 here; the other fields are
     * parsed but not used by it.
     */
    data class EmptyStateResponse(
        @SerializedName("title1")
        val title1: IndTextData? = null,
        @SerializedName("title2")
        val title2: IndTextData? = null,
        @SerializedName("title3")
        val title3: IndTextData? = null,
        @SerializedName("title4")
        val title4: IndTextData? = null,
        @SerializedName("logo1")
        val logo1: ImageUrl? = null,
        @SerializedName("bgImage")
        val bgImage: ImageUrl? = null,
        @SerializedName("button1")
        val button1: CtaDetails? = null,
        @SerializedName("button2")
        val button2: CtaDetails? = null
    )

    /**
     * Wraps the empty-state content under the "empty_state" JSON key, together with card-level
     * colour, button and spacing.
     */
    data class PortfolioSummaryEmptyStateData(
        @SerializedName("empty_state")
        val emptyState: EmptyStateResponse? = null,
        @SerializedName("button1")
        val button1: CtaDetails? = null,
        @SerializedName("bgColor")
        val bgColor: String? = null,
        @SerializedName("widget_spacing")
        var widgetSpacingData: WidgetConfigSpacingData? = null
    )

    /**
     * A fixed string, so every instance reports "empty_state" whatever its serialized "type" field
     * holds.
     */
    override fun getCardType(): String = "empty_state"
}
