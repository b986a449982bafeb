package feature.stocks.models.response

import rg.b_2

/**
 * All fields default to null; callers must handle each being absent.
 */
data class OrderForeignStocksMinOrderConfig(
    @b_2("text")
    val text: String? = null,
    @b_2("minOrderValue")
    val minOrderValue: Double? = null,
    @b_2("textRupee")
    val textRupee: String? = null,
)
