/*
 * Gson model of one stock's summary: its name, subtitle, icon with an outline colour, a price
 * block and a price change, mostly as styled text.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON stays null.
 */
data class StockDetailNew(
    @SerializedName("price_change") val priceChange: IndTextData? = null,
    @SerializedName("icon_outline_color") val iconOutlineColor: String? = null,
    @SerializedName("price") val price: StockDetailPriceNew? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("name") val name: IndTextData? = null,
)
