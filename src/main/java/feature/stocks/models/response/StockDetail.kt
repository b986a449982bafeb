package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so callers must handle any part being absent.
 */
data class StockDetail(
    @b_2("price_change") val priceChange: IndTextData? = null,
    @b_2("icon_outline_color") val iconOutlineColor: String? = null,
    @b_2("price") val price: StockDetailPrice? = null,
    @b_2("subtitle") val subtitle: IndTextData? = null,
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("name") val name: IndTextData? = null
)
