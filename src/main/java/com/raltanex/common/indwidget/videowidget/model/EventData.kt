package com.raltanex.common.indwidget.videowidget.model

import rg.b_2

/**
 * All fields are nullable with null defaults; callers must handle missing values.
 */
data class EventData(
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("event_props")
    val eventProps: Map<String, String>? = null,
)
