/*
 * Holds the JSON payload for one story screen: its header, title, subtitle, tags, footer, action
 * and close buttons, gesture and config settings, and a background image animation. Gson fills
 * each property from the JSON key in its SerializedName annotation.
 */
package com.raltanex.common.story.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import torvatra.CollapsibleContentItemWidgetData

/**
 * Every property is nullable and defaults to null, so a missing key leaves that part null. Key
 * matching is case-sensitive, so the mixed-case "bg_image_Animation" must appear exactly like
 * that.
 */
data class StoryWidgetData(
    @SerializedName("stock_header")
    val stocksHeader: StocksHeaderWidget? = null,
    @SerializedName("footer")
    val footer: StoryFooterWidget? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("tags")
    val tags: CollapsibleContentItemWidgetData? = null,
    @SerializedName("actions")
    val actions: List<Cta>? = null,
    @SerializedName("gestures")
    val gestures: Gestures? = null,
    @SerializedName("config")
    val config: StoryConfig? = null,
    @SerializedName("close")
    val close: Cta? = null,
    @SerializedName("view_cta")
    val viewCta: Cta? = null,
    @SerializedName("bg_image_Animation")
    val bgImageAnimation: AnimationConfig? = null
)
