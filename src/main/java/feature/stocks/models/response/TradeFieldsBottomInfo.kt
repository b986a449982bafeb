/*
 * Describes bottom info for trade fields as Gson reads it: an image action, a text label, a value
 * with a separate unselected value, and an alignment string.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class TradeFieldsBottomInfo(
    @SerializedName("imageCta")
    val imageCta: Cta? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("value")
    val value: IndTextData? = null,
    @SerializedName("unselectedValue")
    val unselectedValue: IndTextData? = null,
    @SerializedName("alignment")
    val alignment: String? = null
)
