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

        fun E(availableCommands: Player.Commands) = onAvailableCommandsChanged(availableCommands)

        fun F(timeline: Timeline, reason: Int) = onTimelineChanged(timeline, reason)

        fun G(playbackState: Int) = onPlaybackStateChanged(playbackState)

        fun H(deviceInfo: DeviceInfo) = onDeviceInfoChanged(deviceInfo)

        fun I(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) =
            onPositionDiscontinuity(oldPosition, newPosition, reason)

        fun Q(width: Int, height: Int) = onSurfaceSizeChanged(width, height)

        fun R(playbackParameters: PlaybackParameters) = onPlaybackParametersChanged(playbackParameters)

        fun Z(volume: Float) = onVolumeChanged(volume)

        fun e0(mediaItem: MediaItem?, reason: Int) = onMediaItemTransition(mediaItem, reason)

        fun f(metadata: com.google.android.exoplayer2.metadata.Metadata) = onMetadata(metadata)

        fun f0(parameters: com.google.android.exoplayer2.trackselection.TrackSelectionParameters) =
            onTrackSelectionParametersChanged(parameters)

        fun i0(error: PlaybackException?) = onPlayerErrorChanged(error)

        fun l(cues: List<com.google.android.exoplayer2.text.Cue>) = onCues(cues)

        /** onIsPlayingChanged: the merged code passes ExoPlayerImpl.isPlaying(playbackInfo). */
        fun o0(isPlaying: Boolean) = onIsPlayingChanged(isPlaying)

        fun u(videoSize: com.google.android.exoplayer2.video.VideoSize) = onVideoSizeChanged(videoSize)

        /**
         * The remaining R8 names have no caller that shows which callback they are (or the callback,
         * like onEvents without its player or the old onTracksChanged(TrackGroupArray,
         * TrackSelectionArray), is gone from this ExoPlayer): like Player.Listener's own, they do nothing.
         */
        fun L(value: Boolean) {}

        fun M(events: Player.Events) {}

        fun O(value: Int, flag: Boolean) {}

        fun S(value: Int) {}

        fun Y(value: Int, flag: Boolean) {}

        fun d0(value: Int) {}

        fun h0(
            trackGroups: com.google.android.exoplayer2.source.TrackGroupArray,
            trackSelections: com.google.android.exoplayer2.trackselection.TrackSelectionArray
        ) {}

        fun i() {}

        fun j(value: Boolean) {}

        fun s() {}

        fun z(value: Int) {}
    }

    companion object {
        /** Player.Events' constructor under its R8 name b_2: the events a listener iteration finished with. */
        @JvmStatic
        fun b_2(flags: com.google.android.exoplayer2.util.FlagSet): Player.Events = Player.Events(flags)
    }
}
