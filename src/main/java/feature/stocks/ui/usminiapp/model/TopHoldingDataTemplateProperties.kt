package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Annotation strings mix camelCase and snake_case and differ from some property names: "dataList"
 * holds Section items while "data_list" on detailDataList holds DetailList items. Keep each string
 * unchanged when renaming a property. subtitleText is a plain String here, unlike the IndTextData
 * subtitleText in StatsList.
 */
data class TopHoldingDataTemplateProperties(
    @b_2("title")
    val title:String? = null,
    @b_2("titleText")
    val titleText:IndTextData? = null,
    @b_2("subtitle")
    val subtitle:String? = null,
    @b_2("subtitleText")
    val subtitleText:String? = null,
    @b_2("stockId")
    val stockId:String? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("summary")
    val summary:DetailSummary? = null,
    @b_2("description")
    val description:String? = null,
    @b_2("dataList")
    val dataList:List<Section>? = null,
    @b_2("list")
    val list:List<DetailList>? = null,
    @b_2("firebase_url")
    val fireBaseUrl:String? = null,
    @b_2("firebase_path")
    val fireBasePath:String? = null,
    @b_2("data_list")
    val detailDataList:List<DetailList>? = null,
    @b_2("stats_list")
    val statsList: List<StatsList>? = null,
    @b_2("return_list")
    val returnDataList: List<InvestmentDataList>? = null,
    @b_2("seekbarData")
    val seekBarData: SeekBarData? = null,
    @b_2("usd_inr_rate")
    val UsdInr:Double? = null,
    @b_2("columnText1")
    val columnText1:IndTextData? = null,
    @b_2("columnText2")
    val columnText2:IndTextData? = null,
    @b_2("no_items_shown")
    val noItemsShown : Int? = null,
    @b_2("elevation")
    val elevation : Float? = null
) : FloatingDataPropertiesInterface
