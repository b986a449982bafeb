/*
 * Gson model of a price with the same title and value keys as StockDetailPrice; StockDetailNew
 * uses it.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockDetailPriceNew(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("value") val value: Number? = null
)
