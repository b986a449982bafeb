/*
 * Gson-mapped response holding a ticker's tradable and fractionable ribbon data plus minimum buy
 * and sell order limits.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves it null.
 */
data class TickerTradingSymbolData(
    @SerializedName("tradable_data")
    val tradableData: RibbonData? = null,
    @SerializedName("fractionable_data")
    val fractionableData: RibbonData? = null,
    @SerializedName("minOrderBuy")
    val minOrderBuy: MinOrderData? = null,
    @SerializedName("minOrderSell")
    val minOrderSell: MinOrderData? = null
)
