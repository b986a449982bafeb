package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import app.config.WidgetConfig
import rg.SerializedName

/**
 * Reports the stock-detail header type string and int, so it is keyed the same as that widget.
 */
data class MiniAppDetailHeaderWidgetConfig(

    @SerializedName("widget_properties")
    var widgetData: StockDetailHeaderData? = null

) : WidgetConfig() {

    override fun getType(): String = WidgetType.STOCK_DETAIL_HEADER_WIDGET.type

    override fun getTypeInt(): Int = WidgetType.STOCK_DETAIL_HEADER_WIDGET.typeInt
}
