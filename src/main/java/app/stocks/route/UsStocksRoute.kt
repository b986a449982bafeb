/*
 * Has the same shape as StocksRoute, but its generated equals never matches a StocksRoute.
 */
package app.stocks.route

import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

data class UsStocksRoute(
    override val route: RouteHolder,
    override val isRouteDirectly: Boolean
) : DeeplinkRoute(route, isRouteDirectly)
