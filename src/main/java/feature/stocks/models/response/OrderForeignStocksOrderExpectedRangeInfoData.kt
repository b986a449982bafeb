package feature.stocks.models.response

import rg.b_2

/**
 * Both fields default to null; textColor is held as a String.
 */
data class OrderForeignStocksOrderExpectedRangeInfoData(
    @b_2("text")
    val text: String? = null,
    @b_2("text_color")
    val textColor: String? = null
)
