/*
 * Carries the server's reply to a purchase: a proceed flag, a navlink, a message and a Cta, each
 * null when missing.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

data class StockOrderPurchaseResponseData(

    @SerializedName("should_proceed_forward")
    val moveForward: Boolean? = null,

    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null



)
