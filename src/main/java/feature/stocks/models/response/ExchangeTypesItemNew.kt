/*
 * One exchange option parsed by Gson, titled differently when selected and unselected.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ExchangeTypesItemNew(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("multiplier")
    val multiplier: IndTextData? = null,
    @SerializedName("selectedTitle")
    val productSelectedTitle: IndTextData? = null,
    @SerializedName("unselectedTitle")
    val productUnSelectedTitle: IndTextData? = null,
)
