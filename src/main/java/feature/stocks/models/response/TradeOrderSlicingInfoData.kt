/*
 * Gson model of an order-slicing notice: text read from key title1, a background colour string and
 * an action, each nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class TradeOrderSlicingInfoData(
    @SerializedName("title1") val title: IndTextData? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("cta") val cta: Cta? = null
)
