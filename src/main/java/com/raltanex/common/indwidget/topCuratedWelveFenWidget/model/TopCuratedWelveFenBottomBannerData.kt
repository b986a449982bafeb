/*
 * Gson model for the widget's bottom banner: its own card styling, two text lines and an optional
 * overlapping avatar list, with every field defaulting to null.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class TopCuratedWelveFenBottomBannerData(
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("title4") val title4: IndTextData? = null,
    @SerializedName("title5") val title5: IndTextData? = null,
    @SerializedName("overlap_list") val overlapList: TopCuratedWelveFenOverlapListData? = null
)
