package com.raltanex.core.indwidget.model

import rg.b_2

/**
 * Event names for view and click; either may be null independently.
 */
data class WidgetConfigEventData(
    @b_2("onView")
    val onViewedEvent: String? = null,
    @b_2("onClick")
    val onClickedEvent: String? = null
)
