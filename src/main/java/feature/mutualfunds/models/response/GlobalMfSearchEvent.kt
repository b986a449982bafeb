/*
 * Carries an analytics event name and its string properties for search.
 */
package feature.mutualfunds.models.response

import serialization.JsonKey

/**
 * Both fields default to null, so GlobalMfSearchEvent() is valid.
 */
data class GlobalMfSearchEvent(
    @JsonKey("event")
    val eventName: String? = null,
    @JsonKey("eventProps")
    val eventProps: Map<String, String>? = null
)
