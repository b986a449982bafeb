package com.raltanex.common.model.graphModel

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so each text, image and action can be missing and
 * needs a check before use.
 */
data class InsightSummaryData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("subtitle1")
    val subtitle1: IndTextData? = null,
    @b_2("subtitle2")
    val subtitle2: IndTextData? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("logo2")
    val logo2: ImageUrl? = null,
    @b_2("infoIcon")
    val infoIcon: ImageUrl? = null,
    @b_2("logo3")
    val logo3: ImageUrl? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("cta")
    val cta: CtaDetails? = null
)
