/*
 * Holds the properties of a holding-stats template as parsed by Gson, serving as the floating-data
 * properties type through FloatingDataPropertiesInterface. Every property is nullable and defaults
 * to null, so a key missing from the JSON leaves its property null. Many properties come in pairs:
 * a plain string with a styled IndTextData version, or several lists keyed separately.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Serialized names decide the JSON keys, not property names: "dataList" fills dataList with
 * Section items, while "data_list" fills detailDataList with DetailList items, as "list" does for
 * list. "usd_inr_rate" fills UsdInr.
 */
data class HoldingStatsTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitleText")
    val subtitleText: IndTextData? = null,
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
    @SerializedName("seekbarData")
    val seekBarData: SeekBarData?=null,
    @SerializedName("usd_inr_rate")
    val UsdInr: Double? = null,
) : FloatingDataPropertiesInterface
