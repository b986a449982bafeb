/*
 * Gson model holding the event name strings for a widget's view and click, read from the keys
 * onView and onClick.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class WidgetConfigEventData(
    @SerializedName("onView")
    val onViewedEvent: String? = null,
    @SerializedName("onClick")
    val onClickedEvent: String? = null
)
