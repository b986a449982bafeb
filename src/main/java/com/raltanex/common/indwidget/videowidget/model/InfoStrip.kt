package com.raltanex.common.indwidget.videowidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every part is optional; a strip may carry any subset of titles, button and colour.
 */
data class InfoStrip(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("bgColor")
    val bgColor: String? = null,
)
