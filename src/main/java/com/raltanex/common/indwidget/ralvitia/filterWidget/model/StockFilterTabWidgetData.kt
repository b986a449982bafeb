package com.raltanex.common.indwidget.ralvitia.filterWidget.model

import rg.b_2

/**
 * Every field is nullable with a null default, so any may be absent.
 */
data class StockFilterTabWidgetData(
    @b_2("tabs")
    val tabs: List<StocksFilterTabItem>? = null,

    @b_2("refresh")
    val refresh: Boolean? = null,

    @b_2("isSticky")
    val isSticky: Boolean? = null,

    @b_2("isInternal")
    val isInternal: Boolean? = null,

    @b_2("bgColor")
    val bgColor: String? = null
)
