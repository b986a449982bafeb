/*
 * Holds a page's request setup and carries no JSON annotations; endpoint, pageName,
 * retryApiRequest and scanUPIApps are required, and only requestMethod can be reassigned.
 */
package com.raltanex.common.model.widget

data class WidgetPageConfigUrl(
    val endpoint: String,
    val retryApiRequest: Boolean,
    val requestDataIdentifier: String?,
    val pageLoadingLottie: String?,
    val notification: String?,
    var requestMethod: String?,
    val styles: List<String>?,
    val pageName: String,
    val scanUPIApps: Boolean,
    val logScreenLoadOnRefresh: Boolean?
)
