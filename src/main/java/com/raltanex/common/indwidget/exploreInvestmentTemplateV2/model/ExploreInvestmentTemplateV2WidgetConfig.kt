/*
 * Wraps the widget data read from the widget_properties key and ties it to the
 * EXPLORE_INVESTMENT_TEMPLATE_V2 widget type.
 */
package com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class ExploreInvestmentTemplateV2WidgetConfig(
    @SerializedName("widget_properties")
    val widgetData:ExploreInvestmentTemplateV2WidgetData? = null
) :
    WidgetConfig() {
    /**
     * A config counts as valid when widget_properties was present. Its contents, including both
     * options, are not checked.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override val type: String
        get() = WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.type

    override val typeInt: Int
        get() = WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.typeInt
}
