/*
 * Holds the properties of a price-stats template as Gson reads them from JSON, with each field
 * bound to its key by @SerializedName. Every field is nullable and defaults to null, so a key
 * missing from the payload stays null, and callers must handle that.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails

/**
 * The keys "dataList" and "data_list" are different: the first fills dataList with Section items,
 * the second fills detailDataList with DetailList items. The key "list" also yields DetailList
 * items, into the separate list field. Implementing FloatingDataPropertiesInterface lets this
 * class be passed wherever that type is expected.
 */
data class PriceStatsDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("stockId")
    val stockId: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("summary")
    val summary: DetailSummary? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("dataList")
    val dataList: List<Section>? = null,
    @SerializedName("list")
    val list: List<DetailList>? = null,
    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,
    @SerializedName("firebase_path")
    val fireBasePath: String? = null,
    @SerializedName("data_list")
    val detailDataList: List<DetailList>? = null,
    @SerializedName("stats_list")
    val statsList: List<StatsList>? = null,
    @SerializedName("return_list")
    val returnDataList: List<InvestmentDataList>? = null,
    @SerializedName(value = "seekbarData")
    val seekBarData: SeekBarData?=null,
    @SerializedName(value = "usd_inr_rate")
    val UsdInr: Double?= null
) :
    FloatingDataPropertiesInterface
