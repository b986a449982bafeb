/*
 * Route handler whose handle call ignores the activity, action, target and parameters, so
 * resolving to it performs no navigation.
 */
package app.deeplink2

import android.app.Activity
import app.deeplink5.DeeplinkRouteHandler
import deeplink.route2.RouteHolder
import java.util.HashMap

class NoOpAppRoute(route: RouteHolder) : DeeplinkRouteHandler(route) {
    override fun handle(
        activity: Activity,
        action: String?,
        target: String?,
        parameters: HashMap<String, String>?
    ) {
        // no-op
    }
}
