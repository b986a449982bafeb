package com.raltanex.common.indwidget.ixleNexWidget.model

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * Every field defaults to null, so any subset may be present.
 */
data class CurrencySwitchInfo(
    @b_2("isDollarSelected") val isDollarSelected: Boolean? = null,
    @b_2("shouldAnimate") val shouldAnimate: Boolean? = null,
    @b_2("cta") val cta: CtaDetails? = null,
)
