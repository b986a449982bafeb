/*
 * Gson model of ticker trading data, where symbol, is_market_open and precision each stay null
 * when their key is missing.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class TickerTradingDataResponse(
    @SerializedName("symbol") val symbol: TickerTradingSymbolData? = null,
    @SerializedName("is_market_open") val isMarketOpen: Boolean? = null,
    @SerializedName("precision") val precision: Int? = null,
)
