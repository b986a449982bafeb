package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * All three fields default to null, so a basket may lack an id, navlink or order.
 */
data class EvraBexBasketData(
    @b_2("basket_id")
    val basket_id: String? = null,
    @b_2("navlink")
    val navlink: NavlinkData? = null,
    @b_2("order_id")
    val order_id: String? = null
)
