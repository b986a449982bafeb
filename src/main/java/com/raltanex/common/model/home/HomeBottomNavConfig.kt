/*
 * Gson model for bottom navigation: optional tabs and an indicator bar keyed selected_bar.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class HomeBottomNavConfig(
    @SerializedName("tabs")
    val tabs: List<HomeTabItemData>? = null,
    @SerializedName("selected_bar")
    val indicatorBar: BottomIndicatorBar? = null
)
