package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2
import app.creditcard.TopCategoriesItemResponse

@Keep
data class HomeChip(
    @b_2("id")
    val id: String? = null,
    @b_2("maxVisibleList")
    val maxVisibleList: Int? = null,
    @b_2("maxVisibleGrid")
    val maxVisibleGrid: Int? = null,
    @b_2("cta")
    val cta: CtaDetails? = null,
    @b_2("helpCta")
    val helpCta: CtaDetails? = null,
    @b_2("tag")
    val tag: IndTextData? = null,
    @b_2("list")
    val list: List<TopCategoriesItemResponse>? = null,
    @b_2("gridList")
    val gridList: List<GridListItem>? = null,
    @b_2("showMore")
    val showMore: ShowMoreData? = null,
    @b_2("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @b_2("unselectedColor")
    val unselectedColor: HomeChipColorData? = null,
    @b_2("isSelected")
    val isSelected: Boolean? = null,
    @b_2("mediaData")
    val mediaData: ImageUrl? = null,
    @b_2("parent_banner_data")
    val parentBannerData: GenericTitleSubtitleImageWidgetConfig? = null,
    @b_2("targetData")
    val targetData: TargetData? = null,
    @b_2("graphData")
    val graphData: GraphData? = null,
    @b_2("inactiveState")
    val inactiveState: InactiveState? = null,
    @b_2("processingState")
    val processingState: ProcessingState? = null,
    @b_2("metaInfo")
    val metaInfo: IndTextData? = null,
    @b_2("handleGenericCTAForChips")
    val handleGenericCTAForChips: Boolean? = null,
    @b_2("nudge_card_data")
    val nudgeCardData: NudgeCardData? = null

)
