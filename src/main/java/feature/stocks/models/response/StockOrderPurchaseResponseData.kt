package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request
import rg.b_2

/**
 * moveForward is tagged "should_proceed_forward"; null here is distinct from false.
 */
data class StockOrderPurchaseResponseData(

    @b_2("should_proceed_forward")
    val moveForward: Boolean? = null,

    @b_2("navlink")
    val navlink: Request.Navlink? = null,

    @b_2("message")
    val message: String? = null,

    @b_2("cta")
    val cta: Cta? = null



)
