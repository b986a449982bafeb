/*
 * Gson-parsed order result with an order id, a navigation link and optional nudge data.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ForeignStockOrderData(
    @SerializedName("orderid")
    val orderId: String? = null,
    @SerializedName("navlink")
    val navlink: String? = null,
    @SerializedName("nudge_data")
    val nudgeData: OrderForeignStocksNudgeData? = null
)
