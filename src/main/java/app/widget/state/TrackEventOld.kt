package app.widget.state

/**
 * Same as TrackEventNew except data keys may be of any type.
 */
data class TrackEventOld(
    val pageEventName: String? = null,
    val pageEventData: Map<Any, Any>? = null
)
