/*
 * Route value type whose equality, hash and text form depend only on the route holder and the
 * direct-routing flag.
 */
package app.mutualfunds.routing

import deeplink.route2.DeeplinkRoute
import deeplink.route2.RouteHolder

class MutualFundRoute(
    override val route: RouteHolder,
    override val isRouteDirectly: Boolean
) : DeeplinkRoute(route, isRouteDirectly) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MutualFundRoute) return false
    if (this.route != other.route) return false
    if (this.isRouteDirectly != other.isRouteDirectly) return false
    return true
  }

  override fun hashCode(): Int {
    var result = route.hashCode()
    // The hash agrees with equals. For example, a route hash of 7 with isRouteDirectly true gives
    // 31 * 7 + 1 = 218.
    result = 31 * result + (if (isRouteDirectly) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "MFRoute(route=$route, isRouteDirectly=$isRouteDirectly)"
  }
}
