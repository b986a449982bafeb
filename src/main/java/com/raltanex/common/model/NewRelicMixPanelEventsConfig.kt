package com.raltanex.common.model

import rg.b_2

/**
 * Defaults to null, so the event list may be absent entirely.
 */
data class NewRelicMixPanelEventsConfig(
    @b_2("whitelisted_events")
    val whitelistedEvents: List<String>? = null
)
