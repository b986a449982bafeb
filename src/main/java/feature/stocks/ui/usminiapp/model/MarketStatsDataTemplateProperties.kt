/*
 * Gson-mapped property set for a market-stats template. It implements
 * FloatingDataPropertiesInterface, so it can be passed wherever that interface is expected. It
 * carries headline texts, a stock id, a CTA, several list shapes, seek bar data and a USD-INR
 * rate.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix camelCase and snake_case. The keys "list" and "data_list" both hold
 * List<DetailList>, read into list and detailDataList respectively, so editing a SerializedName
 * value changes which key feeds which property.
 */
data class MarketStatsDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("stockId")
    val stockId: String? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName(value = "summary")
    val summary: DetailSummary? = null,

    @SerializedName(value = "description")
    val description: String? = null,

    @SerializedName(value = "dataList")
    val dataList: List<Section>? = null,

    @SerializedName(value = "list")
    val list: List<DetailList>? = null,

    @SerializedName("firebase_url")
    val fireBaseUrl:String? = null,

    @SerializedName("firebase_path")
    val fireBasePath: String? = null,

    @SerializedName(value = "data_list")
    val detailDataList: List<DetailList>? = null,

    @SerializedName(value = "stats_list")
    val statsList: List<StatsList>? = null,

    @SerializedName(value = "return_list")
    val returnDataList: List<InvestmentDataList>? = null,

    @SerializedName(value = "seekbarData")
    val seekBarData: SeekBarData? = null,

    @SerializedName(value = "usd_inr_rate")
    val UsdInr: Double? = null
): FloatingDataPropertiesInterface
