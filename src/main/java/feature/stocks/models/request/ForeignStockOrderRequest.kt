/*
 * Describes one order for a ticker with nullable quantity and amount, a required transaction and
 * flow type, and optional pricing fields.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes multiword fields in snake_case, except timeInForce and extendedHours, which stay
 * camelCase; version defaults to v2.
 */
data class ForeignStockOrderRequest(
    val quantity: Double?,
    val ticker: String,
    @SerializedName("transaction_type")
    val transactionType: String,
    val amount: Double?,
    @SerializedName("order_type")
    val orderType: String? = null,
    val price: Double? = null,
    val timeInForce: String? = null,
    @SerializedName("flow_type")
    val flowType: String,
    @SerializedName("version")
    val version: String = "v2",
    @SerializedName("extendedHours")
    val extendedHours: Boolean? = false,
    @SerializedName("stop_price")
    val stopPrice: Double? = null,
    @SerializedName("take_profit")
    val takeProfit: Double? = null
)
