package com.google.android.exoplayer2

/**
 * ExoPlayer's Player (R8 name w_2) as the merged callbacks see it.
 */
class w_2 {
    /**
     * Player.Listener (R8 name c_2), with the R8 names of the callbacks the merged code calls:
     * each one is the real callback.
     */
    interface c_2 : Player.Listener {
        fun C(isLoading: Boolean) = onLoadingChanged(isLoading)

        fun W(isLoading: Boolean) = onIsLoadingChanged(isLoading)

        fun V(error: PlaybackException) = onPlayerError(error)

        fun D(tracks: Tracks) = onTracksChanged(tracks)

        fun K(mediaMetadata: MediaMetadata) = onMediaMetadataChanged(mediaMetadata)
    }
}
