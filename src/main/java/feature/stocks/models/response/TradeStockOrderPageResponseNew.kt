/*
 * Top-level Gson wrapper whose single data field holds the order page payload.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class TradeStockOrderPageResponseNew(
    @SerializedName("data")
    val data: TradeStockOrderPageDataNew? = null
)
