/*
 * Sends a deeplink to the activity class held in its RouteHolder, either through the tracker's
 * launch with the route's launch modes or by starting that activity for a result, and checks
 * whether a URL can be routed.
 */
package app.deeplink5

import android.app.Activity
import android.content.Intent
import app.deeplink4.BaseDeeplinkRouter
import com.raltanex.core.deeplink.route.impl.ErrorRouteEnum
import deeplink.route2.RouteHolder

open class DeeplinkRouteHandler(open val route: RouteHolder) : BaseDeeplinkRouter() {

    override fun handle(
        activity: Activity,
        deeplinkUrl: String?,
        source: String?,
        metadata: HashMap<String, String>?
    ) {
        val destClass = route.routeInfo.cls
        eventTracker.launchActivity(
            activity,
            deeplinkUrl,
            destClass,
            route.routeInfo.launchModes
        )
    }

    fun startRouteActivity(
        activity: Activity,
        deeplinkUrl: String?,
        requestCode: Int
    ) {
        val destClass = route.routeInfo.cls
        val startIntent = Intent(activity, destClass)
        // The link is passed under the "deeplink_url" extra, and a null URL is put as-is.
        startIntent.putExtra("deeplink_url", deeplinkUrl)
        activity.startActivityForResult(startIntent, requestCode)
    }

    fun isRouteable(url: String?): Boolean {
        // A URL is routeable only when no error case applies: a null or empty URL, or a route
        // equal to NOT_SUPPORTED, gives false.
        return (when {
            url.isNullOrEmpty() -> ErrorRouteEnum.NULL
            route == ErrorRouteEnum.NOT_SUPPORTED -> ErrorRouteEnum.NOT_SUPPORTED
            else -> {null}
        }) == null
    }
}
