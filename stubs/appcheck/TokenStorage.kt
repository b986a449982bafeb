// Stand-in for Firebase App Check's StorageHelper (firebase-appcheck is not served): the shared preferences
// an App Check token is stored in, and the kinds of stored token.
package appcheck

import android.content.Context
import android.content.SharedPreferences

class TokenStorage(context: Context, persistenceKey: String) {
    enum class TokenType {
        DEFAULT_APP_CHECK_TOKEN,
        UNKNOWN_APP_CHECK_TOKEN
    }

    /** Where App Check logs under. */
    class Logger(val tag: String)

    /** Firebase's Lazy: the preferences are opened on the first get(). */
    class LazyPreferences(open: () -> SharedPreferences) {
        private val value by lazy(open)

        fun get(): SharedPreferences = value
    }

    val preferences = LazyPreferences {
        context.getSharedPreferences("com.google.firebase.appcheck.store.$persistenceKey", Context.MODE_PRIVATE)
    }

    companion object {
        @JvmField
        val LOGGER = Logger("FirebaseAppCheck")
    }
}
