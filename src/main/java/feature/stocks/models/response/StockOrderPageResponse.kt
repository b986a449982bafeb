/*
 * Wraps StockOrderPageData under the JSON key "data", null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockOrderPageResponse (
    @SerializedName("data")
    val data: StockOrderPageData? = null
)
