package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2
import app.config.WidgetConfig
import app.actions.WidgetType

data class MiniAppPortfolioMyStocksWidgetConfig(
    @b_2("widget_properties")
    var widgetData: UsStockAppMyStocksData? = null
) : WidgetConfig() {

    /**
     * Both type getters read the same WidgetType entry, so change them together.
     */
    override val type: String get() = WidgetType.V1_MINI_APP_MY_STOCKS_WIDGET.type

    override val typeInt: Int get() = WidgetType.V1_MINI_APP_MY_STOCKS_WIDGET.typeInt
}
