package com.raltanex.common.model

import rg.b_2

/**
 * Both fields are optional and stay null when their key is absent; no unit for delay is fixed
 * here.
 */
data class CommonReferralRatingData(
    @b_2("event_name")
    val eventName: String? = null,

    @b_2("delay")
    val delay: Double? = null
)
