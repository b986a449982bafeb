/*
 * Holds the settings for one order type as parsed by Gson, with each property read from the JSON
 * key in its @SerializedName. It nests the tradable, fractionable, quantity and expected-range
 * sub-configs. Every property defaults to null, so a missing key leaves that property null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksOrderTypeConfig(
        @SerializedName("orderType")
        val orderType: String? = null,
        @SerializedName("amount_margin_multiplier")
        val amountMarginMultiplier: Double? = null,
        @SerializedName("trigger_price_enabled")
        val triggerPriceEnabled: Boolean? = null,
        @SerializedName("tradable_data")
        val tradableData: OrderForeignStocksOrderTradableDataConfig? = null,
        @SerializedName("fractionable_data")
        val fractionableData: OrderForeignStocksOrderFractionableDataConfig? = null,
        @SerializedName("full_qty_config")
        val fullQtyConfig: OrderForeignStocksOrderFullQtyConfig? = null,
        @SerializedName("fractional_config")
        val fractionalQtyConfig: OrderForeignStocksOrderFullQtyConfig? = null,
        @SerializedName("expected_range_data")
        val expectedRangeData: OrderForeignStocksOrderExpectedRangeConfig? = null,
        @SerializedName("allowedTimeInForceForExtendedHours")
        val allowedTimeInForceForExtendedHours: List<String>? = null
)
