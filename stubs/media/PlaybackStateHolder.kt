// Stand-in for a bundled player's playback-state holder (not served): the current playback state (ExoPlayer's
// Player.STATE_* values), updated as the player moves between states.
package media

open class PlaybackStateHolder {
    @Volatile
    var state: Int = 1
        private set

    fun updateState(newState: Int) {
        state = newState
    }
}
