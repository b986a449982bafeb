// Stand-in for CameraX's Logger (camera-core is not served): CameraX's debug and error lines to logcat.
package cameralog

import android.util.Log

object CameraLogger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
