package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * value is a Number, so it may be whole or fractional; convert it explicitly before doing
 * arithmetic.
 */
data class StockDetailPrice(
    @b_2("title") val title: IndTextData? = null,
    @b_2("value") val value: Number? = null
)
