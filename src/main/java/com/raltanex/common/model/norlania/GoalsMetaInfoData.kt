/*
 * Describes a top navigation config, a close-flow flag and a list of tab items, read from
 * snake_case JSON keys.
 */
package com.raltanex.common.model.norlania

import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.HomeTopNavData
import com.google.gson.annotations.SerializedName

data class GoalsMetaInfoData(
    @SerializedName("top_nav_config") val topNavConfig: HomeTopNavData? = null,
    @SerializedName("close_flow") val closeFlow: Boolean? = null,
    @SerializedName("tabs") val tabs: List<HomeTabItemData>? = null
)
