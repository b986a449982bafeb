/*
 * Binds the "widget_properties" JSON to ElraLorListData in a diffable config tagged as the stock
 * explore list widget type.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import app.config.DiffableWidget
import app.config.WidgetConfigPayloadDiff
import app.actions.WidgetType

data class MiniAppDetailExploreListWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: ElraLorListData? = null
) : DiffableWidget<MiniAppDetailExploreListWidgetConfig>() {
    override val type: String get() = WidgetType.STOCK_EXPLORE_LIST_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.STOCK_EXPLORE_LIST_WIDGET.getTypeInt()

    /**
     * The config counts as valid only when both widgetData and its inner data are non-null.
     */
    override fun isValidConfig(): Boolean = widgetData?.data != null

    /**
     * Returns the incoming config's widgetData wrapped as the payload without comparing it to this
     * instance's data. Returns null when config or its widgetData is null.
     */
    override fun getWidgetConfigDiff(config: MiniAppDetailExploreListWidgetConfig?): WidgetConfigPayloadDiff<*>? {
        val newData = config?.widgetData
        if (newData != null)
            return WidgetConfigPayloadDiff(newData)
        return null
    }
}
