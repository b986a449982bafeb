/*
 * Carries lists of event names from JSON, one list per analytics service.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class EventsFilteringResponse(
    @SerializedName("appsFlyerEvents")
    val appsFlyerEvents: List<String>?,
    @SerializedName("newRelicEvents")
    val newRelicEvents: List<String>?,
    @SerializedName("firebaseWhitelistedEvents")
    val firebaseWhitelistedEvents: List<String>?,
    @SerializedName("mixpanelFlushEvents")
    val mixpanelFlushEvents: List<String>? = null,
)
