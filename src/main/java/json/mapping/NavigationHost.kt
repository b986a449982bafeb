/*
 * Contract for a navigation host that mirrors lifecycle events, builds its launch intent, exposes
 * and clears AppHelper state, and toggles error display.
 */
package json.mapping

import android.content.Context
import android.content.Intent
import app.viewutil.AppHelper

interface NavigationHost {

    fun onStart()

    fun onStop()

    fun onResume()

    fun onDestroy()

    fun createIntent(context: Context): Intent

    fun finishFlow()

    fun getState(): AppHelper

    fun clearState()

    fun getTargetClass(showBridgeScreen: Boolean): Class<*>

    fun showError()

    fun hideError()
}
