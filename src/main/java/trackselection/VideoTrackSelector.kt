package trackselection

import collect.RegularSeq
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import tracks.FormatGroup

/**
 * ExoPlayer's DefaultTrackSelector as the merged code names the pieces it keeps private: the
 * parameters a video selection reads, the factory that turns a track group into one info per track,
 * and the info of one video track.
 */
class VideoTrackSelector private constructor() {
    /** The selector's parameters, with the viewport fields the video selection reads. */
    class Parameters(val parameters: DefaultTrackSelector.Parameters) {
        val viewportWidth: Int get() = parameters.viewportWidth
        val viewportHeight: Int get() = parameters.viewportHeight
        val viewportOrientationMayChange: Boolean get() = parameters.viewportOrientationMayChange
    }

    interface TrackInfo {
        /** Makes one info for each track of [group] of renderer [trackIndex], given each track's format support. */
        fun interface Factory<T : TrackInfo> {
            fun selectVideoFormats(trackIndex: Int, group: FormatGroup, formats: IntArray): RegularSeq<T>
        }
    }

    /**
     * One video track: its renderer, group and index in the group, the parameters it was judged by,
     * its format support, the renderer's mixed-MIME-type adaptation support, and whether it suits the
     * viewport.
     */
    class VideoTrackInfo(
        val rendererIndex: Int,
        val trackGroup: FormatGroup,
        val trackIndex: Int,
        val parameters: Parameters,
        val formatSupport: Int,
        val mixedMimeTypeAdaptationSupport: Int,
        val isSuitableForViewport: Boolean,
    ) : TrackInfo
}
