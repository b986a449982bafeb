package deeplink.route2;

/**
 * Each route constant carries its own RouteInfo, so enums can serve as routes.
 * A Java interface, so the route enums implement it with getRouteInfo() and Kotlin callers read it
 * as the routeInfo property.
 */
public interface RouteHolder {
    RouteInfo getRouteInfo();
}
