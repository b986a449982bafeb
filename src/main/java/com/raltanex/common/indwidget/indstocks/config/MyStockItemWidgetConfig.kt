/*
 * Gson-built config for a stock item widget: the "widget_properties" JSON object becomes its data,
 * and the type string and number come from the same WidgetType entry.
 */
package com.raltanex.common.indwidget.indstocks.config

import androidx.annotation.Keep
import app.action.MyStockItemWidgetConfigData
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

/**
 * My stock item config
 */
@Keep
data class MyStockItemWidgetConfig(
    @SerializedName("widget_properties")
    val data: MyStockItemWidgetConfigData? = null
) : WidgetConfig(){
    /**
     * A JSON without "widget_properties" keeps data null, which makes this config invalid.
     */
    override fun isValidConfig(): Boolean = data != null

    override val type: String
        get() = WidgetType.MY_STOCK_ITEM_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.MY_STOCK_ITEM_WIDGET.typeInt
}
