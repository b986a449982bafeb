/*
 * Same wrapper shape, but "data" maps to StockOrderPageDataNew instead.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockOrderPageResponseNew (
    @SerializedName("data")
    val data: StockOrderPageDataNew? = null
)
