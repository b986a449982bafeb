/*
 * Maps a deep link's action string to the DeeplinkRoute subtype that will handle the route. It
 * returns null for the not-supported error route.
 */
package app.deeplink2

import app.mutualfunds.routing.MutualFundRoute
import app.stocks.route.StocksRoute
import app.stocks.route.UsStocksRoute
import com.raltanex.core.deeplink.route.impl.ErrorRouteEnum
import deeplink.fallback.CommonFallbackRoute
import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

object RouteFactory {
    fun createRoute(action: String?, route: RouteHolder, isRouteDirectly: Boolean): DeeplinkRoute? {
        // This is an identity (===) comparison, so only the exact NOT_SUPPORTED instance is
        // rejected, and it is checked before the action is looked at.
        if (route === ErrorRouteEnum.NOT_SUPPORTED) {
            return null
        }
        // Matching is exact and case-sensitive. A null action, or one like "Stocks", falls through
        // to DirectRoute.
        return when (action) {
            "us-stocks" -> {
                UsStocksRoute(route, isRouteDirectly)
            }
            "stocks" -> {
                StocksRoute(route, isRouteDirectly)
            }
            "mutual-funds" -> {
                MutualFundRoute(route, isRouteDirectly)
            }
            "common" -> {
                CommonFallbackRoute(route, isRouteDirectly)
            }
            "app" -> {
                AppRoute(route, isRouteDirectly)
            }
            else -> {
                DeeplinkRoute.DirectRoute(route, isRouteDirectly)
            }
        }
    }
}
