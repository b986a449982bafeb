/*
 * Gson model for a single story preview: background image, icon, title and two subtitles, call to
 * action, gradient colour strings, spacing between items and a preview duration.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix styles: "bgImage" is camel case while the rest are snake case, and subTitle1 is
 * read from "sub_title".
 */
data class StoryPreviews(
    @SerializedName("bgImage")
    val bgImage: ImageUrl? = null,

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("preview_duration")
    val previewDuration: Long? = null,

    @SerializedName("sub_title")
    val subTitle1: IndTextData? = null,

    @SerializedName("inter_item_spacing")
    val interItemSpacing: Int? = null,

    @SerializedName("sub_title2")
    val subTitle2: IndTextData? = null,

    @SerializedName("icon")
    val icon: ImageUrl? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("gradient_colors")
    val gradientColors: List<String>? = null,
)
