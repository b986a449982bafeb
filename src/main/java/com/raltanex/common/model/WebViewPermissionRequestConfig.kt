/*
 * Pairs a request_id with its permissions_list strings, both null when absent.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class WebViewPermissionRequestConfig(
    @SerializedName("request_id") val id: String? = null,
    @SerializedName("permissions_list") val permissionsList: List<String>? = null,
)
