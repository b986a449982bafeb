package app.deeplink2

import deeplink.RoutingManager
import deeplink.impl.BaseDeeplinkRouter

/**
 * Runs once the deeplink's 2FA check has published the link's state to NavigationState: routes
 * the link in place, as the router does for a link that needs no auth. Nothing happens when the
 * router's activity is gone.
 */
class RouteInternalAction(private val router: BaseDeeplinkRouter) : () -> Unit {
    override fun invoke() {
        router.activityRef.get()?.let {
            RoutingManager.startRouting(it, "internal")
        }
    }
}
