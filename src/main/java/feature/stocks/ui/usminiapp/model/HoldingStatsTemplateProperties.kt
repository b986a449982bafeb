package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.Section
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so any of them may be absent. Two fields hold
 * List<DetailList>, tagged "list" and "data_list". Several property names differ from their
 * annotation strings, such as UsdInr under "usd_inr_rate".
 */
data class HoldingStatsTemplateProperties(
    @b_2("title")
    val title: String? = null,
    @b_2("titleText")
    val titleText: IndTextData? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("subtitleText")
    val subtitleText: IndTextData? = null,
    @b_2("stockId")
    val stockId: String? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("summary")
    val summary: DetailSummary? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("dataList")
    val dataList: List<Section>? = null,
    @b_2("list")
    val list: List<DetailList>? = null,
    @b_2("firebase_url")
    val fireBaseUrl: String? = null,
    @b_2("firebase_path")
    val fireBasePath: String? = null,
    @b_2("data_list")
    val detailDataList: List<DetailList>? = null,
    @b_2("stats_list")
    val statsList: List<StatsList>? = null,
    @b_2("return_list")
    val returnDataList: List<InvestmentDataList>? = null,
    @b_2("seekbarData")
    val seekBarData: SeekBarData?=null,
    @b_2("usd_inr_rate")
    val UsdInr: Double? = null,
) : FloatingDataPropertiesInterface
