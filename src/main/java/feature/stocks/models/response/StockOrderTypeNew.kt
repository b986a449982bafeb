/*
 * Gson-mapped response pairing a key with a list of order items, both nullable.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockOrderTypeNew(
    @SerializedName("orders")
    val orders: List<StockOrdersItem>? = null,
    @SerializedName("key")
    val key: String? = null
)
