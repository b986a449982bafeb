package analytics.events

/** ExoPlayer's PlaybackInfo under the name CallbackDispatcher2 gives it. */
typealias TrackRenderer = playback.PlaybackSnapshot
