package playback

/**
 * The player state a loading-changed event reports: [status] is whether the player is loading.
 */
class PlaybackInfoSnapshot(val status: Boolean)
