package com.raltanex.common.model.widget

import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import rg.b_2

/**
 * Each ticker part is optional and defaults to null, so a ticker with only some texts set is still
 * valid.
 */
data class StockTicker(
    @b_2(value = "title_text") val title: TextCommon? = null,
    @b_2(value = "price_text") val price: TextCommon? = null,
    @b_2(value = "price_change_text") val priceChange: TextCommon? = null,
    @b_2(value = "pointChange") val pointChange: TextCommon? = null,
    @b_2(value = "meta") val meta: StockDetailPortfolioMetaData? = null
) {
    override fun toString(): String {
        return "StockTicker(title=$title, price=$price, priceChange=$priceChange, pointChange=$pointChange, meta=$meta)"
    }
}
