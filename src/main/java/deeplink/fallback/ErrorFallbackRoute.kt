/*
 * The public constructor takes only a route enum and marks the route as opened directly, and the
 * primary constructor is private.
 */
package deeplink.fallback

import deeplink.indmain.route.CommonModuleRouteEnum
import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

data class ErrorFallbackRoute private constructor(
    override val route: RouteHolder,
    override val isRouteDirectly: Boolean,
) : DeeplinkRoute(route, isRouteDirectly) {
    constructor(route: CommonModuleRouteEnum) : this(route, true)
}
