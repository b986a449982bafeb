/*
 * Gson model for one story widget payload. Each SerializedName maps a JSON key onto a nullable
 * property that defaults to null, so any key missing from the payload leaves that part null and
 * every reader must check it.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * Carries the same keys as StoryWidgetV3Data minus the description, plus a grid. The story header
 * and content footer share the StocksHeaderData type.
 */
data class StoryWidgetV5Data(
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
    @SerializedName("footer")
    val footer: StoryFooterWidget? = null,
    @SerializedName("view_cta")
    val viewCta: Cta? = null,
    @SerializedName("content_footer")
    val contentFooter: StocksHeaderData? = null,
    @SerializedName("grid")
    val grid: GridData? = null
)
