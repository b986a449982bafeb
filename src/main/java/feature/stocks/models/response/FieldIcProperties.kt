package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null; value is a Number, so callers pick its concrete type.
 */
data class FieldIcProperties(
    @b_2("value")
    val value: Number? = null,
    @b_2("slug")
    val slug: String? = null,
    @b_2("msg")
    val msg: IndTextData? = null
)
