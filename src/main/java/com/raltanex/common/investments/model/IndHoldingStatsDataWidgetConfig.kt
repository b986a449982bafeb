/*
 * Config for the holding stats widget, parsed from the widget_properties key; type and typeInt
 * come from the same WidgetType entry, and the config is valid only when that payload is non-null.
 */
package com.raltanex.common.investments.model

import app.actions.WidgetType
import feature.stocks.ui.usminiapp.model.HoldingStatsTemplateProperties
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class IndHoldingStatsDataWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: HoldingStatsTemplateProperties? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.IND_HOLDING_STATS_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.IND_HOLDING_STATS_WIDGET.typeInt
    }

    override fun isValidConfig(): Boolean = widgetData != null

}
