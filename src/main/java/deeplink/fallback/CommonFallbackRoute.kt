/*
 * Deeplink route whose route-enum constructor marks it as not opened directly, while the primary
 * constructor lets callers choose either way.
 */
package deeplink.fallback

import deeplink.indmain.route.CommonModuleRouteEnum
import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

data class CommonFallbackRoute(
    override val route: RouteHolder,
    override val isRouteDirectly: Boolean,
) : DeeplinkRoute(route, isRouteDirectly) {
    constructor(route: CommonModuleRouteEnum) : this(route, false)
}
