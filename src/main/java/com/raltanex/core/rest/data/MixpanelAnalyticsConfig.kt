/*
 * Gson-mapped analytics settings: an enabled flag, a cancelled-calls flag, and excluded status
 * codes that default to null.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

data class MixpanelAnalyticsConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("includeCancelledCalls")
    val includeCancelledCalls: Boolean,
    @SerializedName("excludedStatusCodes")
    val excludedStatusCodes: List<Int>? = null
)
