/*
 * Wraps the widget's properties under the widget_properties key and takes both type values from
 * WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class TopCuratedWelveFenWidgetConfig(
    @SerializedName("widget_properties") val widgetData: TopCuratedWelveFenWidgetConfigData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.typeInt

    /**
     * True once widget_properties parsed to an object, even if its nested data is null.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
