/*
 * Gson wrapper whose optional data field carries the cancellation result.
 */
package feature.payment.model.cancelmforder

import com.google.gson.annotations.SerializedName

data class CancelMFOrderResponse(
    @SerializedName("data") val data: CancelMFOrderData? = null
)
