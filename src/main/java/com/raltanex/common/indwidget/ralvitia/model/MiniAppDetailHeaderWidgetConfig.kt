/*
 * Wraps stock detail header properties that Gson reads from widget_properties in a WidgetConfig of
 * the header widget type.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MiniAppDetailHeaderWidgetConfig(

    @SerializedName("widget_properties")
    var widgetData: StockDetailHeaderData? = null

) : WidgetConfig() {

    /**
     * These getters have no backing fields, so Gson neither reads nor writes these ids.
     */
    override val type: String get() = WidgetType.STOCK_DETAIL_HEADER_WIDGET.type

    override val typeInt: Int get() = WidgetType.STOCK_DETAIL_HEADER_WIDGET.typeInt
}
