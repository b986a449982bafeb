/*
 * Wraps a TrendingStocksData payload and its raw type string as a WidgetConfig.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class TrendingStocksDataWidget (
    @SerializedName("type")
    val widgetType: String? = null,
    @SerializedName("data")
    val data: TrendingStocksData? = null
) : WidgetConfig(), ExploreWidgetType {
    /**
     * These getters have no backing field, so Gson never sets them and they ignore the parsed
     * widgetType.
     */
    override val viewType: String
        get() = "trendingStocks"
    /**
     * type and typeInt come from the same WidgetType entry, so they always match.
     */
    override val type: String
        get() = WidgetType.TRENDING_STOCKS_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.TRENDING_STOCKS_WIDGET.typeInt
}
