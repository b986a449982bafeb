package com.raltanex.core.rest.data

import rg.b_2

/**
 * excludedStatusCodes is optional and stays null when absent, not an empty list.
 */
data class MixpanelAnalyticsConfig(
    @b_2("enabled")
    val enabled: Boolean,
    @b_2("includeCancelledCalls")
    val includeCancelledCalls: Boolean,
    @b_2("excludedStatusCodes")
    val excludedStatusCodes: List<Int>? = null
)
