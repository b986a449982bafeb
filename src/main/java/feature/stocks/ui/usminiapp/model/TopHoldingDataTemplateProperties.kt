/*
 * Holds the Gson-parsed properties of a template that implements FloatingDataPropertiesInterface:
 * header text, a stock id, a CTA, a summary, row lists, stats groups, return data, seek-bar data,
 * a USD/INR rate, column headings, an item count and an elevation. Every property is nullable with
 * a null default, so a template fills only the keys its JSON carries.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The keys "dataList" and "data_list" differ only in spelling: the first fills dataList with
 * Section items and the second fills detailDataList with DetailList rows. Unlike StatsList,
 * subtitleText here is a plain String.
 */
data class TopHoldingDataTemplateProperties(
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("titleText")
    val titleText:IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle:String? = null,
    @SerializedName("subtitleText")
    val subtitleText:String? = null,
    @SerializedName("stockId")
    val stockId:String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("summary")
    val summary:DetailSummary? = null,
    @SerializedName("description")
    val description:String? = null,
    @SerializedName("dataList")
    val dataList:List<Section>? = null,
    @SerializedName("list")
    val list:List<DetailList>? = null,
    @SerializedName("firebase_url")
    val fireBaseUrl:String? = null,
    @SerializedName("firebase_path")
    val fireBasePath:String? = null,
    @SerializedName("data_list")
    val detailDataList:List<DetailList>? = null,
    @SerializedName("stats_list")
    val statsList: List<StatsList>? = null,
    @SerializedName("return_list")
    val returnDataList: List<InvestmentDataList>? = null,
    @SerializedName("seekbarData")
    val seekBarData: SeekBarData? = null,
    @SerializedName("usd_inr_rate")
    val UsdInr:Double? = null,
    @SerializedName("columnText1")
    val columnText1:IndTextData? = null,
    @SerializedName("columnText2")
    val columnText2:IndTextData? = null,
    @SerializedName("no_items_shown")
    val noItemsShown : Int? = null,
    @SerializedName("elevation")
    val elevation : Float? = null
) : FloatingDataPropertiesInterface
