package com.raltanex.common.investments.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.SectionData
import rg.b_2

/**
 * All fields default to null, so any key can be absent. isDollarSelected is a nullable Boolean, so
 * null stays distinct from false.
 */
data class CurrencySwitchUsMastheadResponse(
    @b_2("isDollarSelected")
    val isDollarSelected: Boolean? = null,

    @b_2("subTitle")
    val subTitle: String? = null,

    @b_2("summaryTitle")
    val summaryTitle: String? = null,

    @b_2("summarySubtitle")
    val summarySubtitle: String? = null,

    @b_2("summarySubTitleColor")
    val summarySubTitleColor: String? = null,

    @b_2("summaryTrend")
    val summaryTrend: ImageData? = null,

    @b_2("sectionStart")
    val sectionStart: SectionData? = null,

    @b_2("sectionMiddle")
    val sectionMiddle: SectionData? = null,

    @b_2("sectionEnd")
    val sectionEnd: SectionData? = null,

    @b_2("bottomCtaSubCaption")
    val bottomCtaSubCaption: String? = null,

    @b_2("returnBottomSheetCta")
    val returnBottomSheetCta: Cta? = null
)
