package com.google.android.exoplayer2

/**
 * ExoPlayer's ExoPlayerImpl (R8 name j_2) as the merged callbacks see it. The library class is
 * package-private and final, so the merged code reaches it through this name.
 */
class j_2 {
    /** The player's current media metadata (R8 name O). */
    @JvmField
    var O: MediaMetadata = MediaMetadata.EMPTY

    /** The commands the player currently offers (R8 name N). */
    @JvmField
    var N: Player.Commands = Player.Commands.EMPTY

    /** ComponentListener (R8 name b_2), which listens on behalf of the player `this$0`. */
    class b_2(@JvmField val `this$0`: j_2)

    companion object {
        /**
         * The static field the merged lambdas read only to make sure ExoPlayerImpl is initialised:
         * its static block registers the "goog.exo.exoplayer" module with ExoPlayerLibraryInfo.
         * The value is the class's log tag.
         */
        @JvmField
        val m0: String = "ExoPlayerImpl"

        /**
         * ExoPlayerImpl.isPlaying(PlaybackInfo) (R8 name j0): ready, set to play, and not suppressed.
         */
        @JvmStatic
        fun j0(playbackInfo: playback.PlaybackSnapshot): Boolean =
            playbackInfo.playbackState == Player.STATE_READY &&
                playbackInfo.playWhenReady &&
                playbackInfo.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE

        init {
            ExoPlayerLibraryInfo.registerModule("goog.exo.exoplayer")
        }
    }
}
