/*
 * Holds nested text and its color string, read from the range config's "info_data" key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksOrderExpectedRangeInfoData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null
)
