package feature.stocks.models.response

import com.raltanex.common.model.Cta
import rg.b_2

/**
 * orders may be null as well as empty; infoCta is tagged "icon_cta".
 */
data class StockOrderType(

    @b_2("orders")
    val orders: List<StockOrdersItem>? = null,

    @b_2("icon_cta")
    val infoCta: Cta? = null,

    @b_2("key")
    val key: String? = null

)
