/*
 * Gson maps the event payload. The data field is an untyped map, and it sits beside a retry flag
 * and a key.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PodEventData(
    @SerializedName("data") val data: Map<String, Any>? = null,
    @SerializedName("retry") val retry: Boolean? = null,
    @SerializedName("key") val key: String? = null
)
