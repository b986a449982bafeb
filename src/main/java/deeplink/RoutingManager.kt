package deeplink

import app.viewutil.AppHelper
import android.app.Activity
import app.navigation.NavigationState
import app.navigation.Navigator
import app.ui.AppUtils
import com.raltanex.core.BaseApplication
import deeplink.route2.DeeplinkRoute

/**
 * Routes the pending link that the deep-link router worked out (NavigationState) once a screen
 * can take it, e.g. when a link opened the app before home was up.
 */
object RoutingManager {

    /**
     * A screen became the active one ("Home" marks home as launched). A link still waiting is
     * routed from it; true when one was.
     */
    @JvmStatic
    fun setActiveScreen(activity: Activity, screenName: String): Boolean {
        if (screenName == "Home") NavigationState.isHomeLaunched = true
        if (startRouting(activity, screenName)) return true
        // A link DeeplinkActivity kept in lastScreenName (opened before common data was fetched)
        // is routed once home is up.
        val pending = NavigationState.lastScreenName?.takeIf { screenName == "Home" && it.isNotEmpty() } ?: return false
        NavigationState.lastScreenName = null
        AppUtils.openDeeplink(activity, pending, true)
        return true
    }

    /**
     * Opens the waiting link's screen with the link, in the route's launch mode, and clears the
     * wait. The not-supported fallback is never opened. True when a screen was opened.
     */
    @JvmStatic
    fun startRouting(activity: Activity, source: String): Boolean {
        if (!NavigationState.isNavigationEnabled) return false
        val route = NavigationState.navigationLogger
        if (route == null || route is DeeplinkRoute.NotSupportedRoute) return false
        NavigationState.isNavigationEnabled = false
        // The route's own handler opens it (a stocks link may pick another screen or add parameters);
        // it gets the link, its path and its query parameters.
        AppHelper().createRouter(route).handle(
            activity, NavigationState.baseUrl, NavigationState.sessionToken, NavigationState.queryParams
        )
        return true
    }

    @JvmStatic
    fun open(activity: Activity, source: String) {
        startRouting(activity, source)
    }

    /**
     * Goes to a named screen; "Home" is the one callers name.
     */
    @JvmStatic
    fun route(activity: Activity, screenName: String) {
        if (screenName == "Home") {
            activity.startActivity(BaseApplication.navigator().homeIntent(activity))
        }
    }

    /**
     * A screen opened for a link came back with the routing result: a link still waiting is
     * routed from the calling screen.
     */
    @JvmStatic
    fun routeForResult(activity: Activity, requestCode: Int) {
        startRouting(activity, "result")
    }
}
