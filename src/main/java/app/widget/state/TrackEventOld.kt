package app.widget.state

/**
 * Same as TrackEventNew except data keys may be of any type.
 */
data class TrackEventOld(
    val pageEventName: String? = null,
    val pageEventData: Map<Any, Any>? = null
) {
    // The names the widgets list fragment reads.
    val event: String? get() = pageEventName
    val payload: Map<Any, Any>? get() = pageEventData

    companion object {
        /** The same two fields under the names the cta collectors build them with. */
        operator fun invoke(eventName: String?, eventProps: Map<Any, Any>?) = TrackEventOld(eventName, eventProps)
    }
}
