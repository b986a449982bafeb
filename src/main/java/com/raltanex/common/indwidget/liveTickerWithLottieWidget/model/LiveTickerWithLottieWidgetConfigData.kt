/*
 * Intermediate holder that maps the "custom_banner_data" JSON key to the widget's display data.
 */
package com.raltanex.common.indwidget.liveTickerWithLottieWidget.model

import com.google.gson.annotations.SerializedName

data class LiveTickerWithLottieWidgetConfigData(
    @SerializedName("custom_banner_data")
    val data: LiveTickerWithLottieWidgetData? = null
)
