package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import rg.b_2

/**
 * When a key is absent, height stays null rather than zero, and bgColor stays null.
 */
data class TopCuratedWelveFenWidgetExtraBg(
    @b_2("bg_color") val bgColor: String? = null,
    @b_2("height") val height: Int? = null
)
