/*
 * Holds one stock's display data parsed by Gson from JSON, with each property bound to its key by
 * @SerializedName; every field is nullable and is left null when its key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StockDetail(
    @SerializedName("price_change") val priceChange: IndTextData? = null,
    @SerializedName("icon_outline_color") val iconOutlineColor: String? = null,
    @SerializedName("price") val price: StockDetailPrice? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("name") val name: IndTextData? = null
)
