/*
 * Gives deeplink routers one helper that passes a url and target screen class to a Navigator.
 */
package app.deeplink4

import android.app.Activity
import app.navigation.Navigator

abstract class BaseDeeplinkRouter : DeeplinkRouter {

    internal val eventTracker = Navigator()

    protected fun openActivity(activity: Activity, url: String?, targetClass: Class<*>) {
        eventTracker.launchActivity(activity, url, targetClass, null)
    }
}
