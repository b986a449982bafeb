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
 * Differs from StoryWidgetV4Data by carrying a description text and a content footer in place of
 * index and investment details. The story header and content footer share the StocksHeaderData
 * type.
 */
data class StoryWidgetV3Data(
    @SerializedName("background_image_date")
    val backgroundImageDate: BackgroundImageDate? = null,
    @SerializedName("config")
    val config: StoryConfig? = null,
    @SerializedName("content_footer")
    val contentFooter: StocksHeaderData? = null,
    @SerializedName("description")
    val description: IndTextData? = null,
    @SerializedName("gestures")
    val gestures: Gestures? = null,
    @SerializedName("story_header")
    val storyHeader: StocksHeaderData? = null,
    @SerializedName("stock_details")
    val stockDetails: StocksData? = null,
    @SerializedName("footer")
    val footer: StoryFooterWidget? = null,
    @SerializedName("view_cta")
    val viewCta: Cta? = null
)
