/*
 * Lists the deep-link routes for global search. The single entry, GLOBAL_SEARCH, points at
 * GlobalSearchActivity with no launch mode, and getRouteInfo wraps the entry's class and mode into
 * a RouteInfo.
 */
package globalsearch.deeplink.route

import androidx.annotation.Keep
import app.navigation.NavigationLaunchMode
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo
import globalsearch.ui.GlobalSearchActivity

@Keep
enum class GlobalSearchRouteEnum(
    private val cls: Class<*>,
    private val launchModes: NavigationLaunchMode? = null
) : RouteHolder {
    GLOBAL_SEARCH(
        GlobalSearchActivity::class.java
    );

    override fun getRouteInfo(): RouteInfo {
        return RouteInfo(
            cls,
            launchModes,
        )
    }
}
