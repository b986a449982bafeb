package app.navigation

import android.app.Activity
import android.content.Context
import app.ui.AppUtils

/**
 * Opens an app link through the app's deep-link router; with allowAllDeeplinks a link no screen of the
 * app handles goes to another app.
 */
fun Context.openDeeplink(url: String, allowAllDeeplinks: Boolean = false, finishCurrentActivity: Boolean = false) {
    AppUtils.openDeeplink(this, url, isOpenExternalApp = allowAllDeeplinks)
    if (finishCurrentActivity) (this as? Activity)?.finish()
}

/** The same, with the link opened as the root of the home task. */
fun Context.openDeeplinkAsRoot(url: String, allowAllDeeplinks: Boolean, finishCurrentActivity: Boolean = false) {
    AppUtils.openDeeplink(this, url, isHomeScreen = true, isOpenExternalApp = allowAllDeeplinks)
    if (finishCurrentActivity) (this as? Activity)?.finish()
}
