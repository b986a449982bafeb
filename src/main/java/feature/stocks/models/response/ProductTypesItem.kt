/*
 * Describes one entry in ProductTypes.values: an id, a call to action, a disabled flag, multiplier
 * text, and separate titles for the selected and unselected states.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * disabled is a nullable Boolean, so a missing key gives null, not false.
 */
data class ProductTypesItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("disabled")
    val disabled: Boolean? = null,

    @SerializedName("multiplier")
    val multiplier: IndTextData? = null,

    @SerializedName("productSelectedTitle")
    val productSelectedTitle: IndTextData? = null,

    @SerializedName("productUnSelectedTitle")
    val productUnSelectedTitle: IndTextData? = null
    )
