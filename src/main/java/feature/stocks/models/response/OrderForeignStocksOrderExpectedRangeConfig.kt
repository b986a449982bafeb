package feature.stocks.models.response

import rg.b_2

/**
 * Several property names differ from their annotation strings, such as leftValue and "left"; every
 * field defaults to null.
 */
data class OrderForeignStocksOrderExpectedRangeConfig(
    @b_2("left")
    val leftValue: Double? = null,
    @b_2("right")
    val rightValue: Double? = null,
    @b_2("mid")
    val midText: String? = null,
    @b_2("left_multiplier")
    val leftMultiplier: Double? = null,
    @b_2("right_multiplier")
    val rightMultiplier: Double? = null,
    @b_2("bar_start_color")
    val barStartColor: String? = null,
    @b_2("bar_end_color")
    val barEndColor: String? = null,
    @b_2("info_data")
    val expectedRangeInfoData: OrderForeignStocksOrderExpectedRangeInfoData? = null,
)
