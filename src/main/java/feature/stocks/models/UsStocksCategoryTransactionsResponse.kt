package feature.stocks.models

import rg.b_2

/**
 * Every field is nullable with a null default, so status may be absent, not just false.
 */
data class UsStocksCategoryTransactionsResponse(
    @b_2("status")
    val status: Boolean? = null,
    @b_2("msg")
    val msg: String? = null,
    @b_2("data")
    val data: UsStocksCategoryTransactionData? = null
)
