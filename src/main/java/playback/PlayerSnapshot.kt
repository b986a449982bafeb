package playback

/** ExoPlayer's PlaybackInfo under the name CallbackAdapter gives it. */
typealias PlayerSnapshot = PlaybackSnapshot
