/*
 * Gson-mapped configuration for the STOCK_FILTER_TAB_WIDGET type, whose tab data comes from the
 * "widget_properties" key.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class StockFilterTabWidgetConfig(
    @SerializedName("widget_properties")
    val data: StockFilterTabWidgetData? = null
): WidgetConfig() {

    override val type: String get() {
        return WidgetType.STOCK_FILTER_TAB_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.STOCK_FILTER_TAB_WIDGET.typeInt
    }

    /**
     * A config with no tab data is rejected, even if the data's own fields are all null.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
