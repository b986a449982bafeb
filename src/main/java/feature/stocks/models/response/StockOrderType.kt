/*
 * Groups StockOrdersItem entries under a key, with an info Cta read from "icon_cta".
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class StockOrderType(

    @SerializedName("orders")
    val orders: List<StockOrdersItem>? = null,

    @SerializedName("icon_cta")
    val infoCta: Cta? = null,

    @SerializedName("key")
    val key: String? = null

)
