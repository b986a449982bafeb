/*
 * Gson-built widget config whose "widget_properties" JSON object fills the empty-view data, with
 * the type string and number both read from one WidgetType entry.
 */
package com.raltanex.common.indwidget.indstocks.config

import androidx.annotation.Keep
import app.action.EmptyViewData
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndStockEmptyViewConfig(
    @SerializedName("widget_properties")
    val widgetData: EmptyViewData? = null
): WidgetConfig(){
    /**
     * A missing or null "widget_properties" key leaves the default null, so the config is invalid.
     */
    override fun isValidConfig(): Boolean = widgetData != null

    override val type: String
        get() = WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.typeInt
}
