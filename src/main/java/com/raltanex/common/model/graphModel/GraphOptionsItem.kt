/*
 * Describes one selectable graph option read by Gson from JSON, with chart and legend data,
 * financial entries, child tabs, styling, calls to action and nested widgets. The options list
 * holds further GraphOptionsItem values, so one item can root a tree of options. Only isSelected
 * is a var, so selection can change after parsing while every other field stays as read.
 */
package com.raltanex.common.model.graphModel

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.fno.options.OptionStyleConfig
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson uses, and absent
 * keys keep defaults such as false for isSubOption, while an explicit JSON null still gives null.
 * isSelected reads either isSelected or is_selected. The keys selectedTitle and selected_title
 * differ and fill different fields of different types.
 */
data class GraphOptionsItem(
    @SerializedName("legend_data")
    val legend: List<BarGraphLegendItem>? = null,
    @SerializedName("empty_text")
    val emptyText: TextCommon? = null,
    @SerializedName("chart_data")
    val chartData: List<List<ChartDataItem>>? = null,
    @SerializedName("childrenTabs")
    val childrenTabs: List<ChildrenData>? = null,
    @SerializedName("financialData")
    val financialData: List<FinancialData>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("displaySubtitle")
    val displaySubtitle: IndTextData? = null,
    @SerializedName(value ="isSelected", alternate = ["is_selected"])
    var isSelected: Boolean? = null,
    @SerializedName("sub_options")
    val subOptions: SubChartOptions? = null,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @SerializedName("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,
    @SerializedName("selectedBgColor")
    val selectedBgColor: String? = null,
    @SerializedName("unSelectedBgColor")
    val unSelectedBgColor: String? = null,
    @SerializedName("selected_title")
    val selectedText: TextCommon? = null,
    @SerializedName("title")
    val text: TextCommon? = null,
    @SerializedName("value_info_text")
    val valueInfoText: TextCommon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("isSubOption")
    val isSubOption: Boolean? = false,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("styleConfig")
    val styleConfig: OptionStyleConfig? = null,
    @SerializedName("hideOptions")
    val hideOptions: Boolean? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("options")
    val options: List<GraphOptionsItem>? = null,
    @SerializedName("viewAllCta")
    val viewAllCta: Cta? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("widgets")
    val widgets: List<WidgetConfig>? = null,
)
