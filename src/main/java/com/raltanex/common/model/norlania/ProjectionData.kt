package com.raltanex.common.model.norlania

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, and bgColor is kept as a plain String.
 */
data class ProjectionData (
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("button1") val button1: CtaDetails? = null,
    @b_2("button2") val button2: CtaDetails? = null,
    @b_2("bg_color") val bgColor: String? = null,
)
