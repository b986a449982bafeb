/*
 * Describes one home chip as Gson maps it from JSON, bundling its call-to-action targets, colors
 * for selected and unselected states, item collections for list and grid layouts, media, and
 * nested state objects such as inactive and processing. Every property is nullable with a null
 * default, so a JSON object missing any key still deserializes, leaving that property null.
 */
package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import app.creditcard.TopCategoriesItemResponse

@Keep
data class HomeChip(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("maxVisibleList")
    val maxVisibleList: Int? = null,
    @SerializedName("maxVisibleGrid")
    val maxVisibleGrid: Int? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("helpCta")
    val helpCta: CtaDetails? = null,
    @SerializedName("tag")
    val tag: IndTextData? = null,
    @SerializedName("list")
    val list: List<TopCategoriesItemResponse>? = null,
    @SerializedName("gridList")
    val gridList: List<GridListItem>? = null,
    @SerializedName("showMore")
    val showMore: ShowMoreData? = null,
    @SerializedName("selectedColor")
    val selectedColor: HomeChipColorData? = null,
    @SerializedName("unselectedColor")
    val unselectedColor: HomeChipColorData? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("mediaData")
    val mediaData: ImageUrl? = null,
    @SerializedName("parent_banner_data")
    val parentBannerData: GenericTitleSubtitleImageWidgetConfig? = null,
    @SerializedName("targetData")
    val targetData: TargetData? = null,
    @SerializedName("graphData")
    val graphData: GraphData? = null,
    @SerializedName("inactiveState")
    val inactiveState: InactiveState? = null,
    @SerializedName("processingState")
    val processingState: ProcessingState? = null,
    @SerializedName("metaInfo")
    val metaInfo: IndTextData? = null,
    @SerializedName("handleGenericCTAForChips")
    val handleGenericCTAForChips: Boolean? = null,
    @SerializedName("nudge_card_data")
    val nudgeCardData: NudgeCardData? = null

)
