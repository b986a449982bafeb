/*
 * Gson maps the ping settings from JSON. The keys here match the camelCase property names, and any
 * missing key leaves its field null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PingTestConfig(
    @SerializedName("shouldPingOnce") val shouldPingOnce: Boolean? = null,
    @SerializedName("urls") val urls: List<String>? = null,
    @SerializedName("interval") val interval: Int? = null,
    @SerializedName("threshold") val threshold: Int? = null
)
