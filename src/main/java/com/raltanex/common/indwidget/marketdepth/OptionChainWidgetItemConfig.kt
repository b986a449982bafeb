/*
 * Configuration for the option chain item widget. It reads its data from the widget_properties
 * JSON key, counts as valid only when that data is present, and reports the
 * OPTION_CHAIN_ITEM_WIDGET type as both a string and an integer.
 */
package com.raltanex.common.indwidget.marketdepth

import androidx.annotation.Keep
import app.actions.WidgetType
import app.marketdepth.OptionChainWidgetItemConfigData
import serialization.JsonKey
import app.config.WidgetConfig

@Keep
data class OptionChainWidgetItemConfig(@field:JsonKey("widget_properties") val widgetData : OptionChainWidgetItemConfigData? = null) : WidgetConfig() {
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override val type: String get() {
        return WidgetType.OPTION_CHAIN_ITEM_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.OPTION_CHAIN_ITEM_WIDGET.typeInt
    }
}
