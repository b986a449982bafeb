/*
 * Wraps one order identifier, which Gson serializes under the key order_id.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(
    @SerializedName("order_id")
    val orderId: String
)
