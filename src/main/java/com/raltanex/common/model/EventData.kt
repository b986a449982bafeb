/*
 * Maps the JSON keys eventName and event_payload to a nullable name and a nullable payload map.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("event_payload")
    val eventPayload: Map<String, Any>? = null,
)
