/*
 * Data class that passes its route holder and direct-routing flag straight to DeeplinkRoute.
 */
package app.stocks.route

import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

data class StocksRoute(
    override val route: RouteHolder,
    override val isRouteDirectly: Boolean,
) : DeeplinkRoute(route, isRouteDirectly)
