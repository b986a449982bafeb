/*
 * Forwards a deeplink string to AnalyticsHelper.track together with the application, an empty
 * array and false, and does nothing more with it.
 */
package app.investments.stockdetail

import analytics.AnalyticsHelper
import android.app.Application

class DeeplinkNavigator(private val application: Application) {
    /** The application events are tracked against. */
    val context: Application get() = application

    fun launchDeeplink(deeplink: String) {
        AnalyticsHelper.track(application, deeplink, emptyArray(), false)
    }
}
