package feature.insurance.models

import rg.b_2

/**
 * The payload map has untyped keys and values; both fields default to null.
 */
data class EventData(
	@b_2("event_name") val eventName : String? = null,
	@b_2("event_payload") val eventPayload : Map<Any, Any>? = null
)
