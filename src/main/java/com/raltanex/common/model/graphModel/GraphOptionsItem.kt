package com.raltanex.common.model.graphModel

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.fno.options.OptionStyleConfig
import rg.b_2
import app.config.WidgetConfig

/**
 * Items nest through options, so an item can hold child items of its own type. The strings
 * "selectedTitle" and "selected_title" back different fields of different types; keep them apart.
 * isSelected is the only mutable field. isSubOption defaults to false, not null, when no value is
 * given. chartData is a list of lists.
 */
data class GraphOptionsItem(
    @b_2("legend_data")
    val legend: List<BarGraphLegendItem>? = null,
    @b_2("empty_text")
    val emptyText: TextCommon? = null,
    @b_2("chart_data")
    val chartData: List<List<ChartDataItem>>? = null,
    @b_2("childrenTabs")
    val childrenTabs: List<ChildrenData>? = null,
    @b_2("financialData")
    val financialData: List<FinancialData>? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("displaySubtitle")
    val displaySubtitle: IndTextData? = null,
    @b_2(value ="isSelected", alternate = ["is_selected"])
    var isSelected: Boolean? = null,
    @b_2("sub_options")
    val subOptions: SubChartOptions? = null,
    @b_2("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @b_2("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,
    @b_2("selectedBgColor")
    val selectedBgColor: String? = null,
    @b_2("unSelectedBgColor")
    val unSelectedBgColor: String? = null,
    @b_2("selected_title")
    val selectedText: TextCommon? = null,
    @b_2("title")
    val text: TextCommon? = null,
    @b_2("value_info_text")
    val valueInfoText: TextCommon? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("index")
    val index: Int? = null,
    @b_2("isSubOption")
    val isSubOption: Boolean? = false,
    @b_2("cta")
    val cta: Cta? = null,
    @b_2("styleConfig")
    val styleConfig: OptionStyleConfig? = null,
    @b_2("hideOptions")
    val hideOptions: Boolean? = null,
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("options")
    val options: List<GraphOptionsItem>? = null,
    @b_2("viewAllCta")
    val viewAllCta: Cta? = null,
    @b_2("rank")
    val rank: Int? = null,
    @b_2("widgets")
    val widgets: List<WidgetConfig>? = null,
)
