/*
 * Outer JSON envelope whose single field holds the stock detail page payload.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockDetailPageResponse (
    @SerializedName("data") val data: StockDetailPageResponseData? = null
)
