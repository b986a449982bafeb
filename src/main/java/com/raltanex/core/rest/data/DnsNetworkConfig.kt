/*
 * Gson-mapped DNS settings: enable flag, set name, timeout, an ordered sequence of strings,
 * analytics options and optional API request tuning.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from property names, e.g. "name" fills dnsSetName.
 */
data class DnsNetworkConfig(
    @SerializedName("enabled") val dnsEnabled: Boolean,
    @SerializedName("name") val dnsSetName: String,
    @SerializedName("analyticsSampleRate") val analyticsSampleRate: Double? = null,
    @SerializedName("analyticsEnabled") val analyticsEnabled: Boolean,
    @SerializedName("analyticsMixpanelConfig") val analyticsMixpanelConfig: MixpanelAnalyticsConfig?,
    @SerializedName("dnsTimeout") val dnsTimeout: Int,
    @SerializedName("sequence") val dnsSequence: List<String>,
    @SerializedName("apiRequestConfig") val apiRequestConfig: IndApiRequestConfig? = null
)
