package logging

import android.util.Log

/** Debug and warning log lines, written to logcat; the one-argument forms use the "App" tag. */
object Logger {

    private const val TAG = "App"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun d(message: String?) = log(message)

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun warn(tag: String, message: String?, error: Throwable? = null) {
        Log.w(tag, message.toString(), error)
    }

    /** Whether optional lines of [level] (an android.util.Log level) are written: warnings and up. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= Log.WARN
}
