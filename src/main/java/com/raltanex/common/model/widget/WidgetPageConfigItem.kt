package com.raltanex.common.model.widget

import rg.b_2

/**
 * retryApiRequest is keyed "retry", not by its property name. All fields default to null, so each
 * Boolean flag has three states: true, false or unset.
 */
data class WidgetPageConfigItem(
    @b_2("endpoint")
    val endpoint: String? = null,
    @b_2("retry")
    val retryApiRequest: Boolean? = null,
    @b_2("shouldCache")
    val shouldCache: Boolean? = null,
    @b_2("requestPostDataIdentifier")
    val requestPostDataIdentifier: String? = null,
    @b_2("requestMethod")
    val requestMethod: String? = null,
    @b_2("notification")
    val notification: String? = null,
    @b_2("pageLoadingLottie")
    val pageLoadingLottie: String? = null,
    @b_2("scanUPIApps")
    val scanUPIApps: Boolean? = null,
    @b_2("logScreenLoadOnRefresh")
    val logScreenLoadOnRefresh: Boolean? = null
)
