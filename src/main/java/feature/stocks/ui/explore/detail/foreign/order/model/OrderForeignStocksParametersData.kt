/*
 * Every field is nullable, so one order can carry any subset of quantity, amount, prices, order
 * type and time-in-force options.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

data class OrderForeignStocksParametersData(
    val quantity: Double?,
    val amount: Double?,
    val price: Double?,
    val orderType: String?,
    val timeInForce: String?,
    val extendedHours: Boolean?,
    val stopPrice: Double?,
    val takeProfit: Double?
)
