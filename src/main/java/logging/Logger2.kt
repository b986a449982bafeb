package logging

import android.util.Log

/** Debug log lines of the app, written to logcat under the "App" tag. */
object Logger2 {

    private const val TAG = "App"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: String?) = log(message)

    @JvmStatic
    fun warn(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }
}
