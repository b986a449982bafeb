package app.widget.state

/**
 * Keys are String; both fields default to null, allowing empty instances.
 */
data class TrackEventNew(
    val pageEventName: String? = null,
    val pageEventData: Map<String, Any>? = null
) {
    // The names the widgets list fragment reads.
    val event: String? get() = pageEventName
    val payload: Map<String, Any>? get() = pageEventData

    companion object {
        /** The same two fields under the names the cta collectors build them with. */
        operator fun invoke(eventName: String?, eventProps: Map<String, Any>?) = TrackEventNew(eventName, eventProps)
    }
}
