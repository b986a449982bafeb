package com.google.android.exoplayer2

/**
 * ExoPlayer's ExoPlayerImpl (R8 name j_2) as the merged callbacks see it. The library class is
 * package-private and final, so the merged code reaches it through this name.
 */
class j_2 {
    /** The player's current media metadata (R8 name O). */
    @JvmField
    var O: MediaMetadata = MediaMetadata.EMPTY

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

        init {
            ExoPlayerLibraryInfo.registerModule("goog.exo.exoplayer")
        }
    }
}
