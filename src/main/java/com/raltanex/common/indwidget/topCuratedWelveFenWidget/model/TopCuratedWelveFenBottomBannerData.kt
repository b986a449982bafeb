package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field defaults to null, so a banner with any key absent still builds.
 */
data class TopCuratedWelveFenBottomBannerData(
    @b_2("card_config") val cardConfig: WidgetCardData? = null,
    @b_2("title4") val title4: IndTextData? = null,
    @b_2("title5") val title5: IndTextData? = null,
    @b_2("overlap_list") val overlapList: TopCuratedWelveFenOverlapListData? = null
)
