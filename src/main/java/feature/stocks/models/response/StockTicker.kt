/*
 * Holds a Gson-parsed stock ticker row: title, price and price-change texts plus portfolio
 * metadata.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.StockDetailPortfolioMetaData
import com.raltanex.common.indwidget.ralvitia.model.TextCommon

/**
 * Every field defaults to null, so a partial payload still parses.
 */
data class StockTicker(
    @SerializedName("title_text")
    val title: TextCommon? = null,

    @SerializedName("price_text")
    val price: TextCommon? = null,

    @SerializedName("price_change_text")
    val priceChange: TextCommon? = null,

    @SerializedName("meta")
    val meta: StockDetailPortfolioMetaData? = null
)
