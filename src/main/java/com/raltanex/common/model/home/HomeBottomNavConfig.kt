package com.raltanex.common.model.home

import rg.b_2

/**
 * Both fields default to null. The property indicatorBar is bound to the key "selected_bar", so
 * renaming either side separately breaks the mapping.
 */
data class HomeBottomNavConfig(
    @b_2("tabs")
    val tabs: List<HomeTabItemData>? = null,
    @b_2("selected_bar")
    val indicatorBar: BottomIndicatorBar? = null
)
