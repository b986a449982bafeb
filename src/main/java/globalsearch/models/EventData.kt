/*
 * Gson model of an event name and property map; each field also accepts a camelCase key through
 * alternate.
 */
package globalsearch.models

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("event_name", alternate = ["eventName"]) val eventName: String? = null,
    @SerializedName("event_props", alternate = ["eventProps"]) val eventProps: Map<Any, Any>? = null
)
