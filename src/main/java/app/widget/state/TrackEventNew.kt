package app.widget.state

/**
 * Keys are String; both fields default to null, allowing empty instances.
 */
data class TrackEventNew(
    val pageEventName: String? = null,
    val pageEventData: Map<String, Any>? = null
)
