// Stand-in for a bundled player-analytics listener (not served) as the merged callbacks call it.
package mediaanalytics

fun interface PlaybackListener {
    fun handleEvent()
}
