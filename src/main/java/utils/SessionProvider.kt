package utils

import android.content.Context
import android.content.SharedPreferences
import com.raltanex.core.BaseApplication

/**
 * The signed-in user's session and its encrypted store (the one the access token is kept in).
 */
object SessionProvider {

    /** Null when the context is not the app's or nobody is signed in. */
    fun getSession(context: Context): Session? {
        if (context.applicationContext !is BaseApplication) return null
        val tokenStore = BaseApplication.tokenManager
        if (!tokenStore.isLoggedIn()) return null
        return Session(
            // Like the token store, an encrypted store that cannot be opened reads as absent.
            try {
                SecurePreferences(tokenStore.encryptedPrefsLazy.value.encryptedPrefs)
            } catch (e: Exception) {
                null
            }
        )
    }

    class Session(val securePreferences: SecurePreferences?)

    class SecurePreferences(private val prefs: SharedPreferences) {
        /** The stored string, or null when there is none. */
        fun getString(key: String): String? = prefs.getString(key, null)
    }
}
