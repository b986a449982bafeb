package deeplink.route2

/**
 * Each route constant carries its own RouteInfo, so enums can serve as routes.
 */
interface RouteHolder {
    val routeInfo: RouteInfo
}
