package com.raltanex.common.model.graphModel

import app.creditcard.TopCategoriesItemResponse
import app.alraren.HeaderData2
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.home.InactiveState
import com.raltanex.common.model.home.ShowMoreData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so each one needs a null check before use.
 * Annotation strings differ from some property names, such as "y" on Y and "isSelected" on
 * isIsSelected, and renaming a property leaves its string unchanged. headerData, list,
 * isIsSelected and showMore are var, and changing one after construction changes equals and
 * hashCode.
 */
data class ChartDataItem(
    @b_2("color")
    val color: String? = null,

    @b_2("unselected_color")
    val unselectedColor: String? = null,

    @b_2("label_color")
    val labelColor: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("label")
    val label: String? = null,

    @b_2("y")
    val Y: Double? = null,

    @b_2("tag")
    val tag: String? = null,

    @b_2("headerData")
    var headerData: HeaderData2? = null,

    @b_2("list")
    var list: List<TopCategoriesItemResponse>? = null,

    @b_2("isSelected")
    var isIsSelected: Boolean? = null,

    @b_2("showMore")
    var showMore: ShowMoreData? = null,

    @b_2("handleGenericCTAForShowMore")
    val handleGenericCTAForShowMore : Boolean? = null,

    @b_2("insight_title")
    val insightTitle: IndTextData? = null,

    @b_2("insight_subtitle")
    val insightSubtitle: IndTextData? = null,

    @b_2("logo")
    val logo: ImageUrl? = null,

    @b_2("insight_summary")
    val insightSummary: InsightSummary? = null,

    @b_2("banner_data")
    val bannerData: GenericTitleSubtitleImageWidgetConfig? = null,

    @b_2("feature_data")
    val featureData: List<InsightSummaryData>? = null,

    @b_2("top_cta")
    val topCta: CtaDetails? = null,

    @b_2("show_list_divider")
    val showListDivider: Boolean? = null,

    @b_2("inactive_state")
    val inactiveState: InactiveState? = null
)
