/*
 * Gson model holding the optional nav_link returned after a cancellation.
 */
package feature.payment.model.cancelmforder

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Request

data class CancelMFOrderData(
    @SerializedName("nav_link") val navlink: Request.Navlink? = null
)
