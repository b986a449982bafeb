// Stand-in for Cloud Firestore's util.Logger (firebase-firestore is not served), under the name
// app.common.LogUtil that the app's R8 build gives it: debug lines with String.format arguments.
package app.common

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logDebug(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, String.format(format, *args))
    }
}
