/*
 * Gson-mapped config for the stock dashboard masthead widget that reads its data from
 * widget_properties and reports the matching WidgetType name and integer id.
 */
package com.raltanex.common.indwidget.ixleNexWidget.model

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class GenericStocksMastheadWidgetConfig(
    @SerializedName("widget_properties") val data: GenericStocksMastheadWidgetData ?= null
): WidgetConfig() {
    override val type: String get() = WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.type

    override val typeInt: Int get() = WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.typeInt

    /**
     * Valid only when widget_properties parsed to non-null data.
     */
    override fun isValidConfig(): Boolean = data != null
}
