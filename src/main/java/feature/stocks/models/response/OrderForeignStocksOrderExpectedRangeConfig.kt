/*
 * Gson model for an expected range: left and right numbers, each with a multiplier, a middle
 * label, two bar color strings and nested info text.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are snake_case or short, such as "left" and "mid", while the properties have other
 * names, so only the annotations must match the payload. The colors stay strings and are not
 * parsed here.
 */
data class OrderForeignStocksOrderExpectedRangeConfig(
    @SerializedName("left")
    val leftValue: Double? = null,
    @SerializedName("right")
    val rightValue: Double? = null,
    @SerializedName("mid")
    val midText: String? = null,
    @SerializedName("left_multiplier")
    val leftMultiplier: Double? = null,
    @SerializedName("right_multiplier")
    val rightMultiplier: Double? = null,
    @SerializedName("bar_start_color")
    val barStartColor: String? = null,
    @SerializedName("bar_end_color")
    val barEndColor: String? = null,
    @SerializedName("info_data")
    val expectedRangeInfoData: OrderForeignStocksOrderExpectedRangeInfoData? = null,
)
