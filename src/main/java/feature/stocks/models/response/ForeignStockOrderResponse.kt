package feature.stocks.models.response

import rg.b_2

/**
 * Null defaults let a response be built from a message alone.
 */
data class ForeignStockOrderResponse(
    val message: String?,
    @b_2("order_id")
    val orderData: ForeignStockOrderData? = null,
    val status: String? = null
)
