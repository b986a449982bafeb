package analytics.events

import com.google.android.exoplayer2.Tracks

/**
 * ExoPlayer's PlaybackInfo (R8 name i0_2, which the app's R8 build placed in this package) as the
 * merged callbacks read it: i is the track selector result, whose d holds the selected tracks;
 * h is the track groups; n is the playback parameters.
 */
class i0_2(
    @JvmField val i: TrackSelectorResult,
    @JvmField val h: com.google.android.exoplayer2.source.TrackGroupArray
) {
    /** The playback parameters (R8 name n). */
    @JvmField
    var n: com.google.android.exoplayer2.PlaybackParameters = com.google.android.exoplayer2.PlaybackParameters.DEFAULT

    /** TrackSelectorResult as read here: d = tracks. */
    class TrackSelectorResult(@JvmField val d: Tracks)
}
