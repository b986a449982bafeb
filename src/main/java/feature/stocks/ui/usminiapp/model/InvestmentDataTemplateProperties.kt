/*
 * Holds the properties of an investment template widget as a data class whose fields Gson fills
 * from JSON through @SerializedName keys. Every field is nullable and defaults to null, so any key
 * absent from the payload is simply left null. The class plugs into the shared widget handling by
 * implementing FloatingDataPropertiesInterface and ExploreWidgetType, and it reports one fixed
 * view type.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, for example minToShow from
 * "listMinToShowCount" and UsdInr from "usd_inr_rate", so payload keys must be looked up in the
 * annotations. The keys "dataList" and "data_list" are separate: the first fills dataList with
 * Section items and the second fills detailDataList with DetailList items. The key "list" fills a
 * third field, list, which also holds DetailList items.
 */
data class InvestmentDataTemplateProperties(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("hideElevation")
    val hideElevation: Boolean? = null,

    @SerializedName("hideCalculatedValue")
    val hideCalculatedValue: Boolean? = null,

    @SerializedName("titleText")
    val titleText: IndTextData? = null,

    @SerializedName("collapseCta")
    val collapseCta: Cta? = null,

    @SerializedName("listMinToShowCount")
    val minToShow: Int? = null,

    @SerializedName("unCollapseCta")
    val unCollapseCta: Cta? = null,

    @SerializedName("subtitleText")
    val subtitleText: IndTextData? = null,

    @SerializedName("option1")
    val option1: IndTextData? = null,

    @SerializedName("option2")
    val option2: IndTextData? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("stockId")
    val stockId: String? = null,

    @SerializedName("stockName")
    val stockName: String? = null,

    @SerializedName("suffix")
    val suffix: String? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("summary")
    val summary: DetailSummary? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName ("dataList")
    val dataList: List<Section>? = null,

    @SerializedName ("list")
    val list: List<DetailList>? = null,

    @SerializedName ("firebase_url")
    val fireBaseUrl: String? = null,

    @SerializedName ("firebase_path")
    val fireBasePath: String? = null,

    @SerializedName ("data_list")
    val detailDataList: List<DetailList>? = null,

    @SerializedName ("stats_list")
    val statsList: List<StatsList>? = null,

    @SerializedName ("return_list")
    val returnDataList: List<InvestmentDataList>? = null,

    @SerializedName ("hide_return_list")
    val hideReturnList: Boolean? = null,

    @SerializedName ("seekbarData")
    val seekBarData: SeekBarData? = null,

    @SerializedName ("usd_inr_rate")
    val UsdInr: Double? = null,

    @SerializedName ("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,

    @SerializedName ("secondary_cta")
    val secondaryCta: Cta? = null,


    @SerializedName ("stockDescription")
    val stockDescription: List<InvestmentDataTemplateTopStocksData>? = null,

    @SerializedName("insightData")
    val insightData: ToastWidgetData? = null,

    @SerializedName("showGraph")
    val showGraph: Boolean? = null,

    @SerializedName("rightCta")
    val rightCta: Cta? = null
) : FloatingDataPropertiesInterface, ExploreWidgetType {
    // The view type is a computed getter with no backing field, so Gson neither reads nor writes
    // it, and every instance reports "investmentTemplate" whatever the payload contains.
    override val viewType: String
        get() = "investmentTemplate"
}
