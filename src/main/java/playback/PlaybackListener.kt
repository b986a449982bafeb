package playback

/**
 * A player listener as the merged event callbacks call it: a standalone event, or an event sent as a
 * leading call followed by a trailing one.
 */
interface PlaybackListener {
    fun onStandaloneEvent()

    fun onLeadingEvent()

    fun onTrailingEvent()

    /** The first frame of video was rendered. */
    fun onRenderedFirstFrame() {}

    /** The player was released. */
    fun onPlayerReleased() {}
}
