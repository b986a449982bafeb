package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * value is a Number, so it may hold an integer or a decimal.
 */
data class TradeFieldIcProperties(
    @b_2("value")
    val value: Number? = null,
    @b_2("slug")
    val slug: String? = null,
    @b_2("msg")
    val msg: IndTextData? = null
)
