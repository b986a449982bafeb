// Stand-in for Cloud Firestore's internal Logger (not served here), under the name app.logging.Logger
// that the app's R8 build gives it: formatted debug lines to logcat.
package app.logging

import android.util.Log

object Logger {
    @JvmStatic
    fun debug(tag: String, format: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, *args))
        }
    }
}
