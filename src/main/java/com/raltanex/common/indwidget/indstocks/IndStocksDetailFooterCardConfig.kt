/*
 * Gson-mapped, kept-from-shrinking widget config for the stock detail footer; the payload under
 * "widget_properties" is the footer card data, and the config counts as valid only when that
 * payload is present.
 */
package com.raltanex.common.indwidget.indstocks

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksDetailFooterCardConfig(
    @SerializedName("widget_properties")
    val widgetData: IndStocksDetailFooterCardData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.type

    override val typeInt: Int get() = WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.typeInt

    /**
     * A missing or JSON-null "widget_properties" object leaves widgetData null, which makes the
     * config invalid.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
