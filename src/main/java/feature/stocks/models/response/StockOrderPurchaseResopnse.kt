package feature.stocks.models.response

import rg.b_2

/**
 * Wraps the payload tagged "data"; data stays null when none is given.
 */
data class StockOrderPurchaseResopnse(

    @b_2("data")
    val data: StockOrderPurchaseResponseData? = null
)
