/*
 * Gson-mapped properties for a holding detail template. They carry a title, a call to action, a
 * summary, several list types, slider data and a USD to INR rate, and implementing
 * FloatingDataPropertiesInterface lets them be passed wherever that interface is expected.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor; Gson can use it, leaving any missing key null. Keys "dataList" and "data_list" are
 * distinct: the first fills dataList with Section items, the second fills detailDataList with
 * DetailList items.
 */
data class HoldingDataTemplateProperties(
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
    @SerializedName("seekbarData")
    val seekBarData: SeekBarData? = null,
    @SerializedName("usd_inr_rate")
    val UsdInr: Double? = null
) : FloatingDataPropertiesInterface
