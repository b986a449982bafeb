/*
 * Optional event name and untyped key-value payload attached to an explore item.
 */
package feature.insurance.models

import com.google.gson.annotations.SerializedName

data class EventData(
	@SerializedName("event_name") val eventName : String? = null,
	@SerializedName("event_payload") val eventPayload : Map<Any, Any>? = null
)
