/*
 * Reports navlink analytics through AnalyticsHelper, reading the current link and its outcome from
 * the shared NavigationState. trackNavlinkStatus always sends a base "navlink" event and then at
 * most one error or success event, each built by trackEvent. trackEvent attaches the raw link and
 * a template of it with the query string removed, so the template does not vary with query values.
 */
package app.navlink

import analytics.AnalyticsHelper
import android.content.Context
import android.net.Uri
import app.navigation.NavigationState
import deeplink.fallback.ErrorFallbackRoute
import deeplink.route2.DeeplinkRoute
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class NavlinkTracker (context: Context){
    private val sender = AnalyticsSender(context)

    fun trackEvent(eventName: String, eventMessage: String) {
        val navlink = NavigationState.baseUrl ?: ""
        val parameters = mutableMapOf(
            "message" to eventMessage,
            "navlink" to navlink
        )
        var parsedUrl: HttpUrl? = null
        try {
            parsedUrl = navlink.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            // Not a parsable URL, template stays empty
        }
        val uri = parsedUrl?.toUri()
        parameters["navlink_template"] = Uri.Builder().scheme(uri?.scheme)
            .encodedAuthority(uri?.rawAuthority)
            .encodedPath(uri?.rawPath)
            .fragment(uri?.rawFragment)
            .build().buildUpon().build().toString()
        AnalyticsHelper.trackAppHealth(
            context = sender.context,
            eventName = eventName,
            properties = parameters
        )
    }

    fun trackNavlinkStatus() {
        val navlink = NavigationState.baseUrl
        trackEvent("navlink", "Navlink")
        // Branch order matters: a non-null config decides alone, and sends nothing more when its
        // message is empty, even if the logger holds an error route.
        when {
            navlink.isNullOrEmpty() -> trackEvent("navlink_error", "Host not match")
            NavigationState.config != null -> {
                val message = NavigationState.config?.message
                if (!message.isNullOrEmpty()) trackEvent("navlink_error", message)
            }

            NavigationState.navigationLogger is ErrorFallbackRoute || NavigationState.navigationLogger is DeeplinkRoute.NotSupportedRoute -> trackEvent(
                "navlink_error",
                "Error in deeplink validation"
            )

            else -> trackEvent("navlink_success", "Success")
        }
    }
}
