package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so callers must handle a null disabled or cta, not assume false or
 * absent.
 */
data class ProductTypesItemNew(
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
