/*
 * Gson model for the analyst forecast widget's properties: titles, bottom info, info icon data and
 * a list of price-target series. All of them are nullable, and it implements
 * FloatingDataPropertiesInterface.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class AnalystForecastTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    @SerializedName("header_subtitle")
    val headerSubtitle: String? = null,
    @SerializedName("bottom_info")
    val bottomInfo: CommonPropertyBottomInfo? = null,
    @SerializedName("price_target_list")
    val priceTargetList: List<AnalystForecastPriceTarget>? = null,
    @SerializedName("info")
    val info: InfoIconData? = null,
) : FloatingDataPropertiesInterface
