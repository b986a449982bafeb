/*
 * Gson model for market status: an open flag, text, note, background color string and a market
 * percentage change that reuses the header percentage model.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksMarketStatus(

    @SerializedName("isOpen")
    val isOpen: Boolean? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("market_percentage_change")
    val marketPercentageChange: OrderForeignStocksHeaderPercentageData? = null
)
