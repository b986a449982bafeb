/*
 * Gson model for custom_banner_data: a logo, two titles, a right-side action, an avatar overlap
 * list, a nested bottom banner and a main action, all nullable and null when missing.
 */
package com.raltanex.common.indwidget.syvaNoWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class SyvaNoWidgetData(
    @SerializedName("aspectRatio")
    val aspectRatio: Double? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("right_cta")
    val rightCta: CtaDetails? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("overlap_list")
    val overlapList: SyvaNoOverlapListData? = null,
    @SerializedName("bottomBanner")
    val bottomBanner: SyvaNoBottomBannerData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
)
