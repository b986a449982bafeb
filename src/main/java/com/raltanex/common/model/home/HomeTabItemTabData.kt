/*
 * Gson model for the data behind a home tab: click event name and properties, nested child tabs,
 * animation config, a page name with query parameters, a web URL and a CTA.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class HomeTabItemTabData(
    @SerializedName("click_event_name") val eventName: String? = null,
    @SerializedName("click_event_props") val eventProps: Map<String, Any>? = null,
    @SerializedName("tabs") val tabs: List<HomeTabItemData>? = null,
    @SerializedName("tab_animation_config") val tabAnimationConfig: TabAnimationConfig? = null,
    @SerializedName("page_name") val widgetPageName: String? = null,
    @SerializedName("query_params") val widgetQueryParams: HashMap<String, String>? = null,
    @SerializedName("web_url") val webUrl: String? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
)
