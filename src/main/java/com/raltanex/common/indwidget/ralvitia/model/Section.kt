package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

/**
 * Some SerializedName strings differ from their property names ("subTitleColor", "trendImageUrl",
 * "percent_change_formula"), so renaming a property leaves its string unchanged. All fields
 * default to null.
 */
data class Section(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitleCommon")
    val subtitleCommon: IndTextData? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subTitleColor")
    val subtitleColor: String? = null,
    @SerializedName("trendImageUrl")
    val trendImageURL: ImageUrl? = null,
    @SerializedName("changeValue")
    val changeValue: String? = null,
    @SerializedName("changeValueColor")
    val changeValueColor: String? = null,
    @SerializedName("formula")
    val formula: Formula? = null,
    @SerializedName("percent_change_formula")
    val percentChangeFormula: Formula? = null,
    @SerializedName("subtitle_formula")
    val subtitleFormula: Formula? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("subtitleTextSizeThreshold")
    val subtitleTextSizeThreshold: Int? = null,
    @SerializedName("guidelineOnePosition")
    val guidelineOnePosition: Float? = null,
    @SerializedName("guidelineTwoPosition")
    val guidelineTwoPosition: Float? = null
)
