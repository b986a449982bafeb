package mutualfunds.miniapp

import jsonmapping.JsonName

/**
 * Property names match the JSON keys, except data, which reads widget_data.
 */
data class MFMiniAppSummaryData(
    @JsonName("widget_data") val data: MFMiniWidgetData? = null,
    @JsonName("deferred_page_data") val deferred_page_data: MFMiniAppDeferredPageData? = null,
    @JsonName("ctas_visibility") val ctas_visibility: MFMiniAppCtasVisibility? = null
) {
    // The widget data and the CTA flags under the names the masthead reads.
    val widgetData: MFMiniWidgetData? get() = data
    val ctasVisibility: MFMiniAppCtasVisibility? get() = ctas_visibility
}
