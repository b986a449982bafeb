package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so a card can be built from any subset of values. legacyIconType
 * alone carries no b_2 annotation.
 */
data class ActionCardsItem(
    @b_2("maxTitleLines") val maxTitleLines: Int? = null,
    @b_2("image") val image: ImageUrl? = null,
    @b_2("cta") val cta: Cta? = null,
    @b_2("subtitleColor") val subtitleColor: String? = null,
    @b_2("titleColor") val titleColor: String? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("subtitle") val subtitle: String? = null,
    @b_2("maxSubtitleLines") val maxSubtitleLines: Int? = null,
    @b_2("title") val title: String? = null,
    @b_2("end_image") val endImage: ImageUrl? = null,
    val legacyIconType: Int? = null
)
