package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * disabled is a nullable Boolean, so null is a third state distinct from false; every other field
 * also defaults to null.
 */
data class ProductTypesItem(

    @b_2("id")
    val id: String? = null,

    @b_2("cta")
    val cta: Cta? = null,

    @b_2("disabled")
    val disabled: Boolean? = null,

    @b_2("multiplier")
    val multiplier: IndTextData? = null,

    @b_2("productSelectedTitle")
    val productSelectedTitle: IndTextData? = null,

    @b_2("productUnSelectedTitle")
    val productUnSelectedTitle: IndTextData? = null
    )
