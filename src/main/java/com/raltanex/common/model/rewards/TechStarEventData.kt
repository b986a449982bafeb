package com.raltanex.common.model.rewards

import rg.b_2

/**
 * eventName is nullable with no default, so readers must handle null.
 */
data class TechStarEventData(
    @b_2("event_name")
    val eventName: String?
)
