/*
 * Implements the interface w_2.c_2 with a body for each member it overrides, and every one of
 * those bodies is empty and marked final. A subclass gets these members without writing them, but
 * cannot override any of them. It can only respond through members of w_2.c_2 that this class
 * leaves alone. Being abstract, the class is used only through a subclass.
 */
package app.video

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.w_2
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.source.TrackGroupArray

/** Player listener whose callbacks are all empty and final. */
abstract class PlayerEventAdapter :
    w_2.c_2 {
    /**
     * Each override below returns at once and ignores its arguments, so a call to it has no
     * effect.
     */
    final override fun C(value: Boolean) {}
    final override fun D(info: Tracks) {}
    final override fun E(value: Player.Commands) {}
    final override fun F(timeline: Timeline, value: Int) {}
    final override fun G(value: Int) {}
    final override fun H(info: DeviceInfo) {}
    final override fun I(value: Int, first: Player.PositionInfo, second: Player.PositionInfo) {}
    final override fun K(value: MediaMetadata) {}
    final override fun L(value: Boolean) {}
    final override fun M(value: Player.Events) {}
    final override fun O(value: Int, flag: Boolean) {}
    final override fun Q(first: Int, second: Int) {}
    final override fun R(playbackParameters: PlaybackParameters) {}
    final override fun S(value: Int) {}
    /**
     * This and the override taking a nullable PlaybackException both drop the error, so this class
     * reports no error passed to either.
     */
    final override fun V(error: PlaybackException) {}
    final override fun W(value: Boolean) {}
    final override fun Y(value: Int, flag: Boolean) {}
    final override fun Z(value: Float) {}
    final override fun d0(value: Int) {}
    final override fun e0(value: MediaItem?, index: Int) {}
    final override fun f(metadata: Metadata) {}
    /**
     * These parameter types are written fully qualified because they are not among the imports.
     */
    final override fun f0(value: com.google.android.exoplayer2.trackselection.TrackSelectionParameters) {}
    final override fun h0(trackGroups: TrackGroupArray, trackSelections: com.google.android.exoplayer2.trackselection.TrackSelectionArray) {}

    final override fun i() {}
    final override fun i0(error: PlaybackException?) {}
    final override fun j(value: Boolean) {}

    /**
     * An empty or non-empty cue list is ignored alike.
     */
    final override fun l(list: List<Cue>) {}
    final override fun o0(value: Boolean) {}
    final override fun s() {}
    final override fun u(value: VideoSize) {}
    final override fun z(value: Int) {}
}
