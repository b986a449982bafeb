package app.video

interface PlaybackCallback {
    /* called when the player first becomes ready after a video was started */
    fun onStart()

    /* called on each progress update */
    fun onPlaybackTick()

    /* called when playback has ended */
    fun onEnded()

    /**
     * True on entering buffering, false once the player is ready.
     */
    fun setBuffering(onOff: Boolean)

    /**
     * Runs on every stopPlayback(), including from release().
     */
    fun onStop()
}
