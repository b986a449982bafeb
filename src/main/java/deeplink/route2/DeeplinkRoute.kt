/*
 * A deeplink resolves to a DeeplinkRoute, which pairs a route holder with a flag for opening it
 * directly. Its nested variants are Route, DirectRoute and the NotSupportedRoute singleton.
 */
package deeplink.route2

import com.raltanex.core.deeplink.route.impl.ErrorRouteEnum

abstract class DeeplinkRoute(
    open val route: RouteHolder,
    open val isRouteDirectly: Boolean,
) {
    data class Route(
        override val route: RouteHolder,
        override val isRouteDirectly: Boolean = false,
    ) : DeeplinkRoute(route, isRouteDirectly)

    /**
     * A link that opens its route's screen itself.
     */
    data class DirectRoute(
        override val route: RouteHolder,
        override val isRouteDirectly: Boolean = false,
    ) : DeeplinkRoute(route, isRouteDirectly)

    /**
     * Shared fallback for unsupported links, and it is never routed directly.
     */
    object NotSupportedRoute : DeeplinkRoute(ErrorRouteEnum.NOT_SUPPORTED, false)
}
