/*
 * Gson model for a ticker shown as NavWidgetData's title_view, made of title, price, price change
 * and point change texts plus portfolio metadata. Keys such as "price_change_text" map to shorter
 * property names, while "pointChange" keeps its name; every field defaults to null.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.google.gson.annotations.SerializedName

data class StockTicker(
    @SerializedName(value = "title_text") val title: TextCommon? = null,
    @SerializedName(value = "price_text") val price: TextCommon? = null,
    @SerializedName(value = "price_change_text") val priceChange: TextCommon? = null,
    @SerializedName(value = "pointChange") val pointChange: TextCommon? = null,
    @SerializedName(value = "meta") val meta: StockDetailPortfolioMetaData? = null
) {
    override fun toString(): String {
        return "StockTicker(title=$title, price=$price, priceChange=$priceChange, pointChange=$pointChange, meta=$meta)"
    }
}
