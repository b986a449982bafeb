/*
 * Maps one page's JSON config: the request endpoint and method, retry and caching flags, a loading
 * animation, notification, UPI scan and logging options; every field is nullable and defaults to
 * null.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetPageConfigItem(
    @SerializedName("endpoint")
    val endpoint: String? = null,
    @SerializedName("retry")
    val retryApiRequest: Boolean? = null,
    @SerializedName("shouldCache")
    val shouldCache: Boolean? = null,
    @SerializedName("requestPostDataIdentifier")
    val requestPostDataIdentifier: String? = null,
    @SerializedName("requestMethod")
    val requestMethod: String? = null,
    @SerializedName("notification")
    val notification: String? = null,
    @SerializedName("pageLoadingLottie")
    val pageLoadingLottie: String? = null,
    @SerializedName("scanUPIApps")
    val scanUPIApps: Boolean? = null,
    @SerializedName("logScreenLoadOnRefresh")
    val logScreenLoadOnRefresh: Boolean? = null
)
