/*
 * Holds a foreign stock order response's header as parsed by Gson, with nested percentage,
 * subtitle, calculation and market price objects.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves it null; marketPriceData
 * alone is read from a camelCase key.
 */
data class OrderForeignStocksHeaderData(

    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("price_str")
    val priceStr: String? = null,

    @SerializedName("live_price_date")
    val livePriceDate: String? = null,

    @SerializedName("percentage_change")
    val percentageChange: OrderForeignStocksHeaderPercentageData? = null,

    @SerializedName("subtitle_data")
    val subtitleData: OrderForeignStocksHeaderSubtitleData? = null,

    @SerializedName("calculation_data")
    val calculationData: OrderForeignStocksCalculationData? = null,

    @SerializedName("marketPriceData")
    val marketPriceData: MarketPriceData? = null
)
