package feature.stocks.models.response

import rg.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 * Whole-quantity and fractional settings reuse the same config type.
 */
data class OrderForeignStocksOrderTypeConfig(
        @b_2("orderType")
        val orderType: String? = null,
        @b_2("amount_margin_multiplier")
        val amountMarginMultiplier: Double? = null,
        @b_2("trigger_price_enabled")
        val triggerPriceEnabled: Boolean? = null,
        @b_2("tradable_data")
        val tradableData: OrderForeignStocksOrderTradableDataConfig? = null,
        @b_2("fractionable_data")
        val fractionableData: OrderForeignStocksOrderFractionableDataConfig? = null,
        @b_2("full_qty_config")
        val fullQtyConfig: OrderForeignStocksOrderFullQtyConfig? = null,
        @b_2("fractional_config")
        val fractionalQtyConfig: OrderForeignStocksOrderFullQtyConfig? = null,
        @b_2("expected_range_data")
        val expectedRangeData: OrderForeignStocksOrderExpectedRangeConfig? = null,
        @b_2("allowedTimeInForceForExtendedHours")
        val allowedTimeInForceForExtendedHours: List<String>? = null
)
