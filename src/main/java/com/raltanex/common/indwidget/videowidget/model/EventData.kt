/*
 * Gson-mapped event record: an event name plus string-to-string properties, both nullable and
 * defaulting to null.
 */
package com.raltanex.common.indwidget.videowidget.model

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
)
