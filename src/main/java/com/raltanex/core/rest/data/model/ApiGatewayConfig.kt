/*
 * Gson-mapped gateway settings: enable and redirect flags, nested string replacement maps and a
 * list of ignored URLs, all defaulting to null.
 */
package com.raltanex.core.rest.data.model

import com.google.gson.annotations.SerializedName

data class ApiGatewayConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null ,
    @SerializedName("isRedirectsEnabled")
    val isRedirectsEnabled: Boolean? = null,
    @SerializedName("replacementMap")
    val replacementMap: Map<String, Map<String,String>>? = null,
    @SerializedName("ignoredUrls")
    val ignoredUrls: List<String>? = null,
)
