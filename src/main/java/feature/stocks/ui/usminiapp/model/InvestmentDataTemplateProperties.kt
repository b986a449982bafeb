package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable with a null default, so an instance can be built from any subset of
 * values, and readers must handle null everywhere, including the Boolean flags, where null is
 * neither true nor false. The names "dataList" and "data_list" are distinct and bind different
 * properties with different element types, so they must not be merged.
 */
data class InvestmentDataTemplateProperties(
    @b_2("title")
    val title: String? = null,

    @b_2("hideElevation")
    val hideElevation: Boolean? = null,

    @b_2("hideCalculatedValue")
    val hideCalculatedValue: Boolean? = null,

    @b_2("titleText")
    val titleText: IndTextData? = null,

    @b_2("collapseCta")
    val collapseCta: Cta? = null,

    @b_2("listMinToShowCount")
    val minToShow: Int? = null,

    @b_2("unCollapseCta")
    val unCollapseCta: Cta? = null,

    @b_2("subtitleText")
    val subtitleText: IndTextData? = null,

    @b_2("option1")
    val option1: IndTextData? = null,

    @b_2("option2")
    val option2: IndTextData? = null,

    @b_2("subtitle")
    val subtitle: String? = null,

    @b_2("stockId")
    val stockId: String? = null,

    @b_2("stockName")
    val stockName: String? = null,

    @b_2("suffix")
    val suffix: String? = null,

    @b_2("cta")
    val cta: CtaDetails? = null,

    @b_2("summary")
    val summary: DetailSummary? = null,

    @b_2("description")
    val description: String? = null,

    @b_2 ("dataList")
    val dataList: List<Section>? = null,

    @b_2 ("list")
    val list: List<DetailList>? = null,

    @b_2 ("firebase_url")
    val fireBaseUrl: String? = null,

    @b_2 ("firebase_path")
    val fireBasePath: String? = null,

    @b_2 ("data_list")
    val detailDataList: List<DetailList>? = null,

    @b_2 ("stats_list")
    val statsList: List<StatsList>? = null,

    @b_2 ("return_list")
    val returnDataList: List<InvestmentDataList>? = null,

    @b_2 ("hide_return_list")
    val hideReturnList: Boolean? = null,

    @b_2 ("seekbarData")
    val seekBarData: SeekBarData? = null,

    @b_2 ("usd_inr_rate")
    val UsdInr: Double? = null,

    @b_2 ("analyst_data")
    val analystData: InvestmentDataTemplateAnalystData? = null,

    @b_2 ("secondary_cta")
    val secondaryCta: Cta? = null,


    @b_2 ("stockDescription")
    val stockDescription: List<InvestmentDataTemplateTopStocksData>? = null,

    @b_2("insightData")
    val insightData: ToastWidgetData? = null,

    @b_2("showGraph")
    val showGraph: Boolean? = null,

    @b_2("rightCta")
    val rightCta: Cta? = null
) : FloatingDataPropertiesInterface, ExploreWidgetType {
    // This constant is the only view type this class reports; renaming it breaks any code that
    // matches on "investmentTemplate".
    override val viewType: String
        get() = "investmentTemplate"
}
