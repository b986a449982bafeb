package feature.stocks.models.response

import rg.b_2

/**
 * timeInForceData is tagged "timeInforceLabel", not its own name; all fields nullable.
 */
data class OrderForeignStocksOrderConfig(
    @b_2("market")
    val market: OrderForeignStocksOrderTypeConfig? = null,
    @b_2("custom")
    val custom: OrderForeignStocksOrderTypeConfig? = null,
    @b_2("timeInforceLabel")
    val timeInForceData: OrderForeignStocksOrderLabelConfig? = null,
)
