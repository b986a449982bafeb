package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Unlike V3, this has no content_footer or description, and adds index and
 * stock_investment_details. All fields default to null, so readers must null-check each.
 */
data class StoryWidgetV4Data(
    @b_2("background_image_date")
    val backgroundImageDate: BackgroundImageDate? = null,
    @b_2("config")
    val config: StoryConfig? = null,
    @b_2("gestures")
    val gestures: Gestures? = null,
    @b_2("story_header")
    val storyHeader: StocksHeaderData? = null,
    @b_2("stock_details")
    val stockDetails: StocksData? = null,
    @b_2("index")
    val index: IndTextData? = null,
    @b_2("footer")
    val footer: StoryFooterWidget? = null,
    @b_2("view_cta")
    val viewCta: Cta? = null,
    @b_2("stock_investment_details")
    val stockInvestmentDetails: StockInvestmentDetails? = null
)
