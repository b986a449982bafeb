/*
 * Target class of a route, with an optional launch mode and web view flag.
 */
package deeplink.route2

import app.navigation.NavigationLaunchMode

data class RouteInfo(
    val cls: Class<*>,
    val launchModes: NavigationLaunchMode? = null,
    val routeToExternalWebView: Boolean? = null,
)
