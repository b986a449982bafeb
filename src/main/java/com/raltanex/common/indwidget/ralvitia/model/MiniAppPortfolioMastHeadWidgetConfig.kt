/*
 * Describes the masthead widget, with its data read by Gson from the "widget_properties" key. Its
 * type string and type int both come from V1_MINI_APP_MASTHEAD_WIDGET, recomputed by getters on
 * each access.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MiniAppPortfolioMastHeadWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: StockAppMastHeadData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.getTypeInt()
    }
    
}
