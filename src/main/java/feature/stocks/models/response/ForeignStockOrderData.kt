package feature.stocks.models.response

import rg.b_2

/**
 * All three fields default to null, so an empty payload still builds an instance.
 */
data class ForeignStockOrderData(
    @b_2("orderid")
    val orderId: String? = null,
    @b_2("navlink")
    val navlink: String? = null,
    @b_2("nudge_data")
    val nudgeData: OrderForeignStocksNudgeData? = null
)
