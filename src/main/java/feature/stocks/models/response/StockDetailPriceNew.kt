package feature.stocks.models.response

import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * This has the same shape as StockDetailPrice but is a separate type, so the two are not
 * interchangeable.
 */
data class StockDetailPriceNew(
    @b_2("title") val title: IndTextData? = null,
    @b_2("value") val value: Number? = null
)
