// Stand-in for CameraX (camera-core, not served here): ProcessingSurface under its R8 name z0_2. m is
// its lock and n whether it was released; o is its input image reader (d() clears its listener), p
// the input Surface and t the output surface (a() closes it).
package app.callbacks2

import android.media.ImageReader
import android.view.Surface

class z0_2(
    @JvmField val o: InputReader,
    @JvmField val p: Surface,
    @JvmField val t: OutputSurface,
) {
    @JvmField val m = Any()
    @JvmField var n: Boolean = false

    class InputReader(private val reader: ImageReader) {
        fun d() {
            reader.setOnImageAvailableListener(null, null)
        }

        fun close() {
            reader.close()
        }
    }

    class OutputSurface {
        @JvmField var closed: Boolean = false

        fun a() {
            closed = true
        }
    }
}
