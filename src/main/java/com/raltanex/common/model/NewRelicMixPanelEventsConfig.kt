/*
 * Holds the optional list of event names Gson reads from "whitelisted_events".
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class NewRelicMixPanelEventsConfig(
    @SerializedName("whitelisted_events")
    val whitelistedEvents: List<String>? = null
)
