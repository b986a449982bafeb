package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.SectionData

import rg.b_2

/**
 * Every part defaults to null, so any section or the cta may be absent and callers must handle
 * each one missing.
 */
data class PortfolioValue(
    @b_2("sectionStart")
    val sectionStart: SectionData? = null,
    @b_2("sectionMiddle")
    val sectionMiddle: SectionData? = null,
    @b_2("sectionEnd")
    val sectionEnd: SectionData? = null,
    @b_2("cta")
    val cta: Cta? = null
)
