/*
 * Holds the settings for the market-depth widget. Gson maps the JSON key widget_properties into
 * widgetData, and both type values come from WidgetType.MARKET_DEPTH_WIDGET.
 */
package com.raltanex.common.indwidget.marketdepth

import android.os.Build
import androidx.annotation.Keep
import app.actions.WidgetType
import app.marketdepth.MarketDepthWidgetData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class MarketDepthWidgetConfig(
        @SerializedName("widget_properties")
        val widgetData: MarketDepthWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.MARKET_DEPTH_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.MARKET_DEPTH_WIDGET.typeInt
    /**
     * The config is valid only when widgetData is present and the device runs Android O (API 26)
     * or newer.
     */
    override fun isValidConfig() = widgetData != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
