package app.deeplink4

import android.app.Activity
import androidx.activity.u_2
import app.navigation.Navigator

abstract class BaseDeeplinkRouter : DeeplinkRouter {

    private val eventTracker = Navigator()
    protected val urlParser = u_2()

    /**
     * Launches targetClass through Navigator and hands it the url, which may be null.
     */
    protected fun openActivity(activity: Activity, url: String?, targetClass: Class<*>) {
        eventTracker.launchActivity(activity, url, targetClass, null)
    }
}
