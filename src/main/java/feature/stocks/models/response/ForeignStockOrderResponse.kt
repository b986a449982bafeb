/*
 * Holds an order reply: message, status, and order data read from the "order_id" key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ForeignStockOrderResponse(
    val message: String?,
    @SerializedName("order_id")
    val orderData: ForeignStockOrderData? = null,
    val status: String? = null
)
