/*
 * Gson maps a basket reply onto this class: basket id, order id and navigation data, each null
 * when absent.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class EvraBexBasketData(
    @SerializedName("basket_id")
    val basket_id: String? = null,
    @SerializedName("navlink")
    val navlink: NavlinkData? = null,
    @SerializedName("order_id")
    val order_id: String? = null
)
