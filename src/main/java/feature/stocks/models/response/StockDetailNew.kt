package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any of them may be absent; callers must null-check each one.
 */
data class StockDetailNew(
    @b_2("price_change") val priceChange: IndTextData? = null,
    @b_2("icon_outline_color") val iconOutlineColor: String? = null,
    @b_2("price") val price: StockDetailPriceNew? = null,
    @b_2("subtitle") val subtitle: IndTextData? = null,
    @b_2("icon") val icon: ImageUrl? = null,
    @b_2("name") val name: IndTextData? = null,
)
