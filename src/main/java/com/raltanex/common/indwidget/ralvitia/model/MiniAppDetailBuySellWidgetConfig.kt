/*
 * Binds the "widget_properties" JSON to StockDetailBuySellData and tags the config as the stock
 * detail buy/sell widget type.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class MiniAppDetailBuySellWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: StockDetailBuySellData? = null
) : WidgetConfig() {
    /**
     * Both type and typeInt read the same WidgetType entry on every access, so they stay
     * consistent.
     */
    override val type: String get() = WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.STOCK_DETAIL_BUY_SELL_WIDGET.getTypeInt()
}
