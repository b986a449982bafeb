/*
 * Gson-mapped property set for a company data template, covering titles, actions, summary, lists,
 * stats, returns, slider data and a USD-INR rate. Every field is nullable with a null default, so
 * any key missing from the JSON stays null. It implements FloatingDataPropertiesInterface, so it
 * can be passed wherever that interface is expected.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Similar keys map to different fields: dataList holds Section items, while data_list fills
 * detailDataList and list fills list, both with DetailList items. cta is CtaDetails, but event and
 * share are Cta.
 */
data class CompanyDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("stockId")
    val stockId: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("event")
    val event: Cta? = null,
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
    val seekBarData : SeekBarData? = null,
    @SerializedName("usd_inr_rate")
    val UsdInr : Double? = null,
    @SerializedName("share")
    val share: Cta? = null
)  : FloatingDataPropertiesInterface
