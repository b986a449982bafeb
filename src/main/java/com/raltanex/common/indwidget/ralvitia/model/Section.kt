package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * Some b_2 strings differ from their property names ("subTitleColor", "trendImageUrl",
 * "percent_change_formula"), so renaming a property leaves its string unchanged. All fields
 * default to null.
 */
data class Section(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitleCommon")
    val subtitleCommon: IndTextData? = null,
    @b_2("titleColor")
    val titleColor: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("subTitleColor")
    val subtitleColor: String? = null,
    @b_2("trendImageUrl")
    val trendImageURL: ImageUrl? = null,
    @b_2("changeValue")
    val changeValue: String? = null,
    @b_2("changeValueColor")
    val changeValueColor: String? = null,
    @b_2("formula")
    val formula: Formula? = null,
    @b_2("percent_change_formula")
    val percentChangeFormula: Formula? = null,
    @b_2("subtitle_formula")
    val subtitleFormula: Formula? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("subtitleTextSizeThreshold")
    val subtitleTextSizeThreshold: Int? = null,
    @b_2("guidelineOnePosition")
    val guidelineOnePosition: Float? = null,
    @b_2("guidelineTwoPosition")
    val guidelineTwoPosition: Float? = null
)
