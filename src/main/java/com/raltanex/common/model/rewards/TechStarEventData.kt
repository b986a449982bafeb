/*
 * Holds an event name that Gson reads from the "event_name" JSON key.
 */
package com.raltanex.common.model.rewards

import com.google.gson.annotations.SerializedName

data class TechStarEventData(
    @SerializedName("event_name")
    val eventName: String?
)
