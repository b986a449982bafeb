package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import rg.b_2

/**
 * All fields default to null, so an instance can be built with no arguments.
 */
data class TradingBalance(
    @b_2("title")
    val title: String? = null,

    @b_2("subTitle")
    val subTitle: String? = null,

    @b_2("cta")
    val cta: CtaDetails? = null
)
