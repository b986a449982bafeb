/*
 * Supplies user preferences by casting the application context to BaseApplication and returning
 * its tracker; any other Application type throws ClassCastException.
 */
package app.investments

import android.content.Context
import app.prefs.UserPrefs
import com.raltanex.core.BaseApplication

internal class ApplicationComponentProvider(private val context: Context) : Function0<UserPrefs> {
    override fun invoke(): UserPrefs {
        return (context.applicationContext as BaseApplication).tracker
    }
}
