package feature.stocks.models.response

import rg.b_2

/**
 * Key strings mix snake_case and camelCase, so keep each exactly as written.
 */
data class TickerTradingSymbolData(
    @b_2("tradable_data")
    val tradableData: RibbonData? = null,
    @b_2("fractionable_data")
    val fractionableData: RibbonData? = null,
    @b_2("minOrderBuy")
    val minOrderBuy: MinOrderData? = null,
    @b_2("minOrderSell")
    val minOrderSell: MinOrderData? = null
)
