/*
 * Keeps the token in memory and in preferences under token_key. The context must be a
 * BaseApplication, or the cast throws.
 */
package app.session2

import android.app.Application
import com.raltanex.core.BaseApplication

class TokenStore(context: Application) {
    val preferences = (context as BaseApplication).tracker
    var token = preferences.prefs.getString("token_key", "")

    fun saveToken(token: String) {
        this.token = token
        preferences.editor.putString("token_key", token).apply()
    }
}
