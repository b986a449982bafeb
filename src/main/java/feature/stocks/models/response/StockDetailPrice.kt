/*
 * Gson model pairing a price's styled title text with a numeric value.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockDetailPrice(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("value") val value: Number? = null
)
