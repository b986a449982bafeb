/*
 * Keeps the token in memory and loads it on first read from encrypted prefs, falling back to the
 * plain TokenStore if that read throws. Every save writes both stores.
 */
package app.session2

import android.app.Application
import xd.f_2

class TokenStore2(val application: Application) {
    var cachedToken: String? = null

    inner class EncryptedPrefs(context: Application) :
        app.prefs.EncryptedPrefs(context)

    val encryptedPrefsLazy: Lazy<EncryptedPrefs> = lazy { EncryptedPrefs(application) }
    val plainPrefsLazy: Lazy<TokenStore> = lazy { TokenStore(application) }

    val plainPrefs: TokenStore get() = plainPrefsLazy.value

    fun getToken(): String? {
        // Loads only while the cache is null, so a stored empty string stays cached and the lookup
        // is not repeated.
        if (cachedToken == null) {
            cachedToken = try {
                encryptedPrefsLazy.value.encryptedPrefs.getString(
                    "encrypted_token_key",
                    ""
                )
            } catch (e: Exception) {
                f_2.a().c(Exception("EncryptedPrefs -- $e"))
                plainPrefs.token
            }
        }

        // If no token found in encrypted prefs, but there is one in plainPrefs, migrate it.
        if (cachedToken.isNullOrEmpty()) {
            // If the cache is null or empty but the plain store holds a non-empty token, saveToken
            // copies it into the cache and encrypted prefs, and that token is returned.
            plainPrefs.token?.let { plainToken ->
                if (plainToken.isNotEmpty()) {
                    saveToken(plainToken)
                }
            }
        }
        return cachedToken
    }

    fun hasToken(): Boolean {
        return !getToken().isNullOrEmpty()
    }

    fun isLoggedIn(): Boolean = hasToken()

    fun saveAccessToken(token: String) = saveToken(token)

    /**
     * Always save the token to plainPrefs
     */
    fun saveToken(token: String) {
        cachedToken = token
        try {
            encryptedPrefsLazy.value.editor
                .putString("encrypted_token_key", token)
                .apply()
        } catch (e: Exception) {
            f_2.a().c(Exception("EncryptedPrefs -- $e"))
        } finally {
            // Runs in finally, so the plain store is written even when the encrypted write throws.
            plainPrefs.saveToken(token)
        }
    }
}
