// Stand-in for ExoPlayer's VideoFrameReleaseHelper as the bundled player code uses it (its fields are
// private in the served library): the display's refresh period and the vsync offset frames are released at,
// in nanoseconds (C.TIME_UNSET when unknown), and the display listener that updates them.
package video

import android.view.Display
import com.google.android.exoplayer2.C

open class FrameReleaseHelper {
    var refreshPeriodNs: Long = C.TIME_UNSET
    var vsyncOffsetNs: Long = C.TIME_UNSET

    class DisplayHelper private constructor() {
        fun interface Listener {
            fun onDisplayChanged(display: Display?)
        }
    }
}
