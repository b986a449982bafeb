package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built empty. content_footer
 * and story_header share the StocksHeaderData type.
 */
data class StoryWidgetV3Data(
    @b_2("background_image_date")
    val backgroundImageDate: BackgroundImageDate? = null,
    @b_2("config")
    val config: StoryConfig? = null,
    @b_2("content_footer")
    val contentFooter: StocksHeaderData? = null,
    @b_2("description")
    val description: IndTextData? = null,
    @b_2("gestures")
    val gestures: Gestures? = null,
    @b_2("story_header")
    val storyHeader: StocksHeaderData? = null,
    @b_2("stock_details")
    val stockDetails: StocksData? = null,
    @b_2("footer")
    val footer: StoryFooterWidget? = null,
    @b_2("view_cta")
    val viewCta: Cta? = null
)
