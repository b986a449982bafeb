package com.raltanex.common.indwidget.holdingexpandablesubwidget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * One row of a redeem/holding breakdown list. A widget-data row (isWidgetData) shows leftText and
 * subTitle with the titleImage CTA's image as its tooltip; any other row shows title and value, an optional legend dot
 * and a titleInfo tooltip. isSmallerViewRedeem is set locally when the row is drawn compact.
 */
data class RedeemComponentRow(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("titleInfo")
    val titleInfo: String? = null,
    @SerializedName("isShowLegend")
    val isShowLegend: Boolean? = null,
    @SerializedName("legendColor")
    val legendColor: String? = null,
    @SerializedName("isWidgetData")
    val isWidgetData: Boolean? = null,
    @SerializedName("leftText")
    val leftText: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("titleImage")
    val titleImage: Cta? = null,
    @SerializedName("isSmallerViewRedeem")
    val isSmallerViewRedeem: Boolean? = null,
)
