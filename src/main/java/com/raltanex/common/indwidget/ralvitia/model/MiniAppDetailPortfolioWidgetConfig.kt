/*
 * Wraps stock detail portfolio properties that Gson reads from widget_properties in a WidgetConfig
 * that reports the portfolio widget type's string and int ids.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MiniAppDetailPortfolioWidgetConfig(

    @SerializedName("widget_properties")
    var widgetData: StockDetailPortfolioData? = null

) : WidgetConfig() {

    override val type: String get() = WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.type

    override val typeInt: Int get() = WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.typeInt
}
