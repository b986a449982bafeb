package com.raltanex.common.model

import rg.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * values and each reader must handle absence.
 */
data class CommonTitleCtaModel(
    @b_2("title")
    val title: String? = null,
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("subtitle1")
    val subtitle1: IndTextData? = null,
    @b_2("titleColor")
    val titleColor: String ? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("subtitleColor")
    val subtitleColor: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("descriptionColor")
    val descriptionColor: String? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("bgUrl")
    val bgUrl: ImageUrl? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("aspect_ratio")
    val aspectRatio : Double ? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("closeCta")
    val closeCta: CtaDetails? = null,
    @b_2("shouldRound")
    val shouldRound: Boolean? = null,
    @b_2("titleMaxLines")
    val titleMaxLines: Int? = null,
    @b_2("subtitleMaxLines")
    val subtitleMaxLines: Int? = null
)
