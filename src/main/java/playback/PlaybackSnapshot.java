package playback;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * The player state (ExoPlayer's PlaybackInfo) as the merged listener callbacks read it:
 * playbackError is the error that stopped playback, null when there is none; playbackState,
 * playWhenReady and playbackSuppressionReason are the player's Player.STATE_*, play-when-ready flag
 * and Player.PLAYBACK_SUPPRESSION_REASON_* value.
 */
public final class PlaybackSnapshot {
    public final ExoPlaybackException playbackError;
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    public PlaybackSnapshot(ExoPlaybackException playbackError) {
        this(playbackError, Player.STATE_IDLE, false, Player.PLAYBACK_SUPPRESSION_REASON_NONE);
    }

    public PlaybackSnapshot(
            ExoPlaybackException playbackError, int playbackState, boolean playWhenReady, int playbackSuppressionReason) {
        this.playbackError = playbackError;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
