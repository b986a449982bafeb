/*
 * Gson-parsed price entry pairing a display title with a numeric value.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class TradeStockDetailPriceNew(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("value")
    val value: Number? = null
)
