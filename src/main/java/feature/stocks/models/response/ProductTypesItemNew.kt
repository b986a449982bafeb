/*
 * Gson model of one product-type option with an id, a Cta, a disabled flag and IndTextData labels.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent JSON keys stay null.
 */
data class ProductTypesItemNew(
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
