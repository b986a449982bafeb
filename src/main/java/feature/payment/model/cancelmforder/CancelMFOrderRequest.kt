/*
 * Gson request body naming the basket to cancel, with a message and source.
 */
package feature.payment.model.cancelmforder

import com.google.gson.annotations.SerializedName

class CancelMFOrderRequest(
    @SerializedName("basket_id") val basketId: Int,
    @SerializedName("message") val message: String,
    @SerializedName("source") val source: String
)
