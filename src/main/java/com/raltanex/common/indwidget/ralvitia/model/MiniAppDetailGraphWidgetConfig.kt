/*
 * Carries stock detail graph properties that Gson reads from widget_properties; the config counts
 * as valid only when graphData is set, and it gives DiffableWidget a diff payload.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import app.config.DiffableWidget
import app.config.WidgetConfigPayloadDiff
import com.google.gson.annotations.SerializedName

data class MiniAppDetailGraphWidgetConfig(

    @SerializedName("widget_properties")
    var widgetData: StockDetailGraphData? = null

) : DiffableWidget<MiniAppDetailGraphWidgetConfig>() {

    override val type: String get() = WidgetType.STOCK_DETAIL_GRAPH_WIDGET.type

    override val typeInt: Int get() = WidgetType.STOCK_DETAIL_GRAPH_WIDGET.typeInt

    override fun isValidConfig(): Boolean = widgetData?.graphData != null

    /**
     * Builds the payload from oldConfig's graphData rather than this instance's, and returns null
     * if oldConfig, its widgetData or its graphData is null.
     */
    override fun getWidgetConfigDiff(oldConfig: MiniAppDetailGraphWidgetConfig?): WidgetConfigPayloadDiff<*>? {
        return oldConfig?.widgetData?.graphData?.let {
            WidgetConfigPayloadDiff(it)
        }
    }
}
