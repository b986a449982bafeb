package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import rg.b_2

/**
 * Because data is nullable, a config that passes validation can still carry no banner content.
 */
data class TopCuratedWelveFenWidgetConfigData(
    @b_2("custom_banner_data") val data: TopCuratedWelveFenWidgetData? = null
)
