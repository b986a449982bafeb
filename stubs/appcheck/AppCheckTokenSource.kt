// Stand-in for Cloud Firestore (not served here): FirebaseAppCheckTokenProvider, under the name
// appcheck.AppCheckTokenSource that the app's R8 build gives it. Once App Check's interop provider is
// available it listens for tokens, keeps the latest and tells its change listener.
package appcheck

import appcheckinterop.AppCheckInterop

class AppCheckTokenSource {
    lateinit var interopProvider: AppCheckInterop

    @Volatile
    var token: String? = null
        private set

    var changeListener: ((String?) -> Unit)? = null

    val tokenListener = AppCheckInterop.TokenListener { newToken ->
        synchronized(this) {
            token = newToken
            notifyChanged()
        }
    }

    fun notifyChanged() {
        changeListener?.invoke(token)
    }
}
