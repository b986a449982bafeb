/*
 * Gson-mapped configuration for the live ticker with Lottie widget, reporting its type as both a
 * string and an integer and holding the nested properties from the "widget_properties" key.
 */
package com.raltanex.common.indwidget.liveTickerWithLottieWidget.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class LiveTickerWithLottieWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: LiveTickerWithLottieWidgetConfigData? = null
): WidgetConfig() {
    override val type: String get() {
        return WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.typeInt
    }

    /**
     * Validity only checks that the properties object is present, so a config whose nested banner
     * data is null still passes.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
