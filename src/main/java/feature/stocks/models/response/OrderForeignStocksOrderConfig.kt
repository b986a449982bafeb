/*
 * Groups two configs of the same type under the keys "market" and "custom", plus a label config.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "timeInforceLabel" does not match the property name timeInForceData, so the field
 * is filled only while the annotation string matches the payload.
 */
data class OrderForeignStocksOrderConfig(
    @SerializedName("market")
    val market: OrderForeignStocksOrderTypeConfig? = null,
    @SerializedName("custom")
    val custom: OrderForeignStocksOrderTypeConfig? = null,
    @SerializedName("timeInforceLabel")
    val timeInForceData: OrderForeignStocksOrderLabelConfig? = null,
)
