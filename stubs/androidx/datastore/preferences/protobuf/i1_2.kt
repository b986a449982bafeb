// Stand-in for Firebase Crashlytics' internal Logger, which the app's R8 build merged into a class
// named androidx.datastore.preferences.protobuf.i1_2 (not served here). y is Logger.getLogger();
// j logs at debug level and C logs a warning, under Crashlytics' tag.
package androidx.datastore.preferences.protobuf

import android.util.Log

class i1_2 private constructor(private val tag: String) {
    fun j(message: String) {
        Log.d(tag, message)
    }

    fun C(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    companion object {
        @JvmField
        val y = i1_2("FirebaseCrashlytics")
    }
}
