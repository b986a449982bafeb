/*
 * Describes a US masthead with a currency switch: a dollar selection flag, summary texts with
 * colour and trend image, start, middle and end section slots, and a bottom caption with a return
 * bottom sheet call to action.
 */
package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.SectionData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * values, and each JSON key matches its property name exactly.
 */
data class CurrencySwitchUsMastheadResponse(
    @SerializedName("isDollarSelected")
    val isDollarSelected: Boolean? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("summaryTitle")
    val summaryTitle: String? = null,

    @SerializedName("summarySubtitle")
    val summarySubtitle: String? = null,

    @SerializedName("summarySubTitleColor")
    val summarySubTitleColor: String? = null,

    @SerializedName("summaryTrend")
    val summaryTrend: ImageData? = null,

    @SerializedName("sectionStart")
    val sectionStart: SectionData? = null,

    @SerializedName("sectionMiddle")
    val sectionMiddle: SectionData? = null,

    @SerializedName("sectionEnd")
    val sectionEnd: SectionData? = null,

    @SerializedName("bottomCtaSubCaption")
    val bottomCtaSubCaption: String? = null,

    @SerializedName("returnBottomSheetCta")
    val returnBottomSheetCta: Cta? = null
)
