// Stand-in for CameraX (camera-core), not served here: CameraX's Logger (R8 name w.p0_2), which
// writes to Android's log. e is isDebugEnabled, a is d (debug).
package androidx.camera.core

import android.util.Log

object Logger {
    /** Whether debug messages for [tag] are logged. */
    @JvmStatic
    fun e(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    /** Logs [message] at debug level under [tag]. */
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
