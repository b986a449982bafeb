/*
 * Holds the JSON payload for the second story layout, read by Gson like the first. It adds a story
 * header, a content section, a content background, a background image and an image height value,
 * and its tags field holds plain text data.
 */
package com.raltanex.common.story.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The stock and story headers share the StocksHeaderData type. viewCta reads "view_cta2" or,
 * failing that, "view_cta". If both keys are present, Gson keeps whichever one it reads last.
 */
data class StoryWidgetV2Data(
    @SerializedName("stock_header")
    val stocksHeader: StocksHeaderData? = null,
    @SerializedName("story_header")
    val storyHeader: StocksHeaderData? = null,
    @SerializedName("content_section")
    val contentSection: ContentSectionData? = null,
    @SerializedName("content_background")
    val contentBackground: ContentBgData? = null,
    @SerializedName("footer")
    val footer: StoryFooterWidget? = null,
    @SerializedName("background_image")
    val backgroundImage: ImageUrl? = null,
    @SerializedName("gestures")
    val gestures: Gestures? = null,
    @SerializedName("config")
    val config: StoryConfig? = null,
    @SerializedName("tags")
    val tags: IndTextData? = null,
    @SerializedName("view_cta2", alternate = ["view_cta"])
    val viewCta: Cta? = null,
    @SerializedName("image_height_percentage")
    val imageHeightPercentage: Float? = null
)
