/*
 * Gson model gathering home page configuration: top nav, search, bottom nav and auto-trigger
 * settings, plus a page-load event name and its properties.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

/**
 * Most property names differ from their JSON keys, so a key change means editing the
 * SerializedName; any key absent from the JSON leaves its field null.
 */
data class HomeMetaInfoData(
    @SerializedName("top_nav_config") val topNavConfig: HomeTopNavData? = null,
    @SerializedName("search_config") val globalSearchConfig: HomeSearchConfig? = null,
    @SerializedName("bottom_nav_config") val bottomNavConfig: HomeBottomNavConfig? = null,
    @SerializedName("autoTriggerData") val autoTriggerData: HomeAutoTriggerData? = null,
    @SerializedName("page_load_event_name") val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props") val pageInitEventData: Map<Any, Any>? = null,
)
