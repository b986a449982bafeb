package com.raltanex.common.model

import rg.b_2

/**
 * Every field defaults to null, so any key may be absent; subTitle1 reads the "sub_title" key.
 */
data class StoryPreviews(
    @b_2("bgImage")
    val bgImage: ImageUrl? = null,

    @b_2("title")
    val title: IndTextData? = null,

    @b_2("preview_duration")
    val previewDuration: Long? = null,

    @b_2("sub_title")
    val subTitle1: IndTextData? = null,

    @b_2("inter_item_spacing")
    val interItemSpacing: Int? = null,

    @b_2("sub_title2")
    val subTitle2: IndTextData? = null,

    @b_2("icon")
    val icon: ImageUrl? = null,

    @b_2("cta")
    val cta: Cta? = null,

    @b_2("gradient_colors")
    val gradientColors: List<String>? = null,
)
