// Stand-in for CameraX's internal Logger (camera-core, not served here), under the name
// app.camera.log.CameraLog that the app's R8 build gives it: warnings to logcat.
package app.camera.log

import android.util.Log

object CameraLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
