/*
 * Wraps a transaction widget's stock list, read by Gson from widget_properties, and reports the
 * IND_STOCK_TRANSACTION_WIDGET type and number.
 */
package com.raltanex.common.indwidget

import androidx.annotation.Keep
import com.raltanex.common.model.UsStockDataList
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndStockTransactionWidgetConfig(
    @SerializedName("widget_properties") val widgetData: UsStockDataList? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_STOCK_TRANSACTION_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_STOCK_TRANSACTION_WIDGET.typeInt
    /**
     * An absent list makes the config invalid. An empty list still passes, because only null is
     * checked.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
