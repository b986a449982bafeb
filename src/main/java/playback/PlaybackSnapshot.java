package playback;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * The player state (ExoPlayer's PlaybackInfo) as the merged listener callbacks read it:
 * playbackError is the error that stopped playback, null when there is none.
 */
public final class PlaybackSnapshot {
    public final ExoPlaybackException playbackError;

    public PlaybackSnapshot(ExoPlaybackException playbackError) {
        this.playbackError = playbackError;
    }
}
