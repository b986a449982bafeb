package analytics

/** A player analytics listener told of an event through onEvent, as the merged listener callbacks call it. */
interface PlayerAnalyticsListener {
    fun onEvent()
}
