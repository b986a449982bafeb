/*
 * Holds the settings for the option-chain pin item widget. Gson maps the JSON key
 * widget_properties into widgetData, and both type values come from
 * WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.
 */
package com.raltanex.common.indwidget.marketdepth

import androidx.annotation.Keep
import app.actions.WidgetType
import app.marketdepth.OptionChainPinItemConfigData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

@Keep
data class OptionChainPinItemConfig(
        @SerializedName("widget_properties")
        val widgetData: OptionChainPinItemConfigData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.typeInt
    /**
     * Unlike the market-depth config, validity here depends only on widgetData, with no API-level
     * check.
     */
    override fun isValidConfig() = widgetData != null
}
