/*
 * Route type that RouteFactory builds for the "app" action, adding nothing to DeeplinkRoute.
 */
package app.deeplink2

import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

data class AppRoute(override val route: RouteHolder, override val isRouteDirectly: Boolean) :
    DeeplinkRoute(route, isRouteDirectly)
