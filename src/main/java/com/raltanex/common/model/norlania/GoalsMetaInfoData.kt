package com.raltanex.common.model.norlania

import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.HomeTopNavData
import rg.b_2

/**
 * closeFlow is Boolean?, so null is a separate state from false.
 */
data class GoalsMetaInfoData(
    @b_2("top_nav_config") val topNavConfig: HomeTopNavData? = null,
    @b_2("close_flow") val closeFlow: Boolean? = null,
    @b_2("tabs") val tabs: List<HomeTabItemData>? = null
)
