package playback

/** ExoPlayer's DecoderCounters, under the name the app's R8 build gives it in this package. */
typealias PlaybackCounters = com.google.android.exoplayer2.decoder.DecoderCounters
