package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * Keeps content_footer and adds grid, but has no description or index. Every field is nullable
 * with a null default.
 */
data class StoryWidgetV5Data(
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
    @b_2("footer")
    val footer: StoryFooterWidget? = null,
    @b_2("view_cta")
    val viewCta: Cta? = null,
    @b_2("content_footer")
    val contentFooter: StocksHeaderData? = null,
    @b_2("grid")
    val grid: GridData? = null
)
