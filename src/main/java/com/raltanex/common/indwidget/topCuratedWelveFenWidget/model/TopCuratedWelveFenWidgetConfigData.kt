/*
 * Single-field wrapper that maps custom_banner_data to the widget's main content model.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.google.gson.annotations.SerializedName

data class TopCuratedWelveFenWidgetConfigData(
    @SerializedName("custom_banner_data") val data: TopCuratedWelveFenWidgetData? = null
)
