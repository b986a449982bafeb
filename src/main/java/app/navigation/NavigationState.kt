/*
 * Holds mutable navigation settings shared across the process. Navigator reads routeDirectly,
 * overrideTransition and isHomeLaunched from it on every launch, so callers must set them before
 * starting a screen.
 */
package app.navigation

import app.deeplink3.ExtractionResult
import deeplink.route2.DeeplinkRoute

internal object NavigationState {
    var baseUrl: String? = null
    var isNavigationEnabled: Boolean = false
    var routeDirectly: Boolean = false
    var queryParams: HashMap<String, String>? = null
    var sessionToken: String? = null
    var overrideTransition = false
    var isDebugMode: Boolean = false
    var config: ExtractionResult? = null
    var isHomeLaunched: Boolean? = null
    var lastScreenName: String? = null
    var navigationLogger: DeeplinkRoute?  = DeeplinkRoute.NotSupportedRoute
}
