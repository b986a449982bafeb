/*
 * Gson model for one story widget payload. Each SerializedName maps a JSON key onto a nullable
 * property that defaults to null, so any key missing from the payload leaves that part null and
 * every reader must check it.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Replaces the description and content footer of StoryWidgetV3Data with an index text and stock
 * investment details. The other seven keys match StoryWidgetV3Data exactly.
 */
data class StoryWidgetV4Data(
    @SerializedName("background_image_date")
    val backgroundImageDate: BackgroundImageDate? = null,
    @SerializedName("config")
    val config: StoryConfig? = null,
    @SerializedName("gestures")
    val gestures: Gestures? = null,
    @SerializedName("story_header")
    val storyHeader: StocksHeaderData? = null,
    @SerializedName("stock_details")
    val stockDetails: StocksData? = null,
    @SerializedName("index")
    val index: IndTextData? = null,
    @SerializedName("footer")
    val footer: StoryFooterWidget? = null,
    @SerializedName("view_cta")
    val viewCta: Cta? = null,
    @SerializedName("stock_investment_details")
    val stockInvestmentDetails: StockInvestmentDetails? = null
)
