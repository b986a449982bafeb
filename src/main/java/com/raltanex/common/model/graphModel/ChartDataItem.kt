/*
 * Describes one chart entry read from JSON through Gson, with each property bound to the JSON key
 * in its SerializedName annotation. Beyond the plotted value, it carries the entry's colors and
 * labels, a header and list of category rows, show-more, insight, banner, feature and
 * call-to-action content, and an inactive state.
 */
package com.raltanex.common.model.graphModel

import app.creditcard.TopCategoriesItemResponse
import app.alraren.HeaderData2
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.InactiveState
import com.raltanex.common.model.home.ShowMoreData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null and
 * readers must handle null. The key "y" fills Y. Only headerData, list, isIsSelected and showMore
 * are var, so they can be reassigned after parsing.
 */
data class ChartDataItem(
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("unselected_color")
    val unselectedColor: String? = null,

    @SerializedName("label_color")
    val labelColor: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("y")
    val Y: Double? = null,

    @SerializedName("tag")
    val tag: String? = null,

    @SerializedName("headerData")
    var headerData: HeaderData2? = null,

    @SerializedName("list")
    var list: List<TopCategoriesItemResponse>? = null,

    @SerializedName("isSelected")
    var isIsSelected: Boolean? = null,

    @SerializedName("showMore")
    var showMore: ShowMoreData? = null,

    @SerializedName("handleGenericCTAForShowMore")
    val handleGenericCTAForShowMore : Boolean? = null,

    @SerializedName("insight_title")
    val insightTitle: IndTextData? = null,

    @SerializedName("insight_subtitle")
    val insightSubtitle: IndTextData? = null,

    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("insight_summary")
    val insightSummary: InsightSummary? = null,

    @SerializedName("banner_data")
    val bannerData: GenericTitleSubtitleImageWidgetConfig? = null,

    @SerializedName("feature_data")
    val featureData: List<InsightSummaryData>? = null,

    @SerializedName("top_cta")
    val topCta: CtaDetails? = null,

    @SerializedName("show_list_divider")
    val showListDivider: Boolean? = null,

    @SerializedName("inactive_state")
    val inactiveState: InactiveState? = null
)
