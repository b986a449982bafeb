/*
 * One exchange type entry read by Gson; every field is nullable and defaults to null, so disabled
 * and rank can be absent rather than false or zero.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys selectedTitle and unselectedTitle fill the properties productSelectedTitle and
 * productUnSelectedTitle, whose Kotlin names differ from the keys.
 */
data class TradeExchangeTypesItemNew(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("disabled")
    val disabled: Boolean? = null,

    @SerializedName("multiplier")
    val multiplier: IndTextData? = null,

    @SerializedName("selectedTitle")
    val productSelectedTitle: IndTextData? = null,

    @SerializedName("unselectedTitle")
    val productUnSelectedTitle: IndTextData? = null

)
