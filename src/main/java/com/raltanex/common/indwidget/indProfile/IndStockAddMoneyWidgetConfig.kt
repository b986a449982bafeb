/*
 * Carries the parsed "widget_properties" of a stock add-money widget as StockAddMoneyWidgetData
 * and identifies it through the STOCK_ADD_MONEY_WIDGET entry of WidgetType.
 */
package com.raltanex.common.indwidget.indProfile

import androidx.annotation.Keep
import app.pagemodel.StockAddMoneyWidgetData
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

@Keep
data class IndStockAddMoneyWidgetConfig(
    @SerializedName("widget_properties")
    val data : StockAddMoneyWidgetData? = null
) : WidgetConfig() {

    override val type: String get() {
        return WidgetType.STOCK_ADD_MONEY_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.STOCK_ADD_MONEY_WIDGET.getTypeInt()
    }

    /**
     * Only a non-null data object makes the config valid; its contents are not checked.
     */
    override fun isValidConfig(): Boolean {
        return data != null
    }
}
