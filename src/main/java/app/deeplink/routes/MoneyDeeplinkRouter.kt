/*
 * Routes an incoming link to a screen by testing it against a fixed chain of cases in order. The
 * url is parsed once into an HttpUrl. A /stocks path, or a link with no non-blank path segments,
 * is settled first and returns at once. The later cases share a handled flag, so only the first
 * match acts. Several cases rebuild the link as https on the deeplink_host_money host and open the
 * route's own screen class. The goals and webview cases open the home screen instead when their
 * target url fails the whitelist check. Any link no case takes goes to a custom tab or the route's
 * screen, chosen by routeToExternalWebView.
 */
package app.deeplink.routes

import android.app.Activity
import androidx.lifecycle.g1
import app.data.coroutines.CommonRepository
import app.deeplink5.DeeplinkRouteHandler
import app.support.WebRequestHelper
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.core.BaseApplication
import deeplink.route2.RouteHolder
import feature.stocks.ui.portfolio.domestic.stocks.detail.InStockDashboardActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageActivity
import `in`.raltanex.R
import app.common.format.appendQueryParam
import app.common.format.openCustomTab
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import validation.nonBlankPathSegments

class MoneyDeeplinkRouter(override val route: RouteHolder) : DeeplinkRouteHandler(route) {
    override fun handle(activity: Activity, url: String?, path: String?, params: HashMap<String, String>?) {
        // Links reach this router with their url; without one there is nothing to route.
        val url = url ?: return
        // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
        // url. httpUrl is then null, which skips every case that needs it, so such a link reaches
        // only the /stocks check and the final fallback.
        val httpUrl = try {
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        // The match ignores case, so a path of /Stocks/holdings also opens the dashboard, with
        // asset_type=dashboard appended to the url.
        if (path?.startsWith("/stocks", true) == true) {
            openActivity(activity, url.appendQueryParam("asset_type", "dashboard"), InStockDashboardActivity::class.java)
            return
        }
        // links without any path segment open the home screen
        if (httpUrl != null && httpUrl.nonBlankPathSegments().isEmpty()) {
            // Deeplink state is cleared before the home screen opens, here and in each other
            // fallback to home.
            BaseApplication.getInstance().clearDeeplinkState()
            openActivity(activity, url, HomeActivity::class.java)
            return
        }

        var handled = false

        // The page query parameter must equal referralHome exactly, case included.
        if (!handled && httpUrl != null && g1.l(httpUrl, 0, "widget") && g1.l(httpUrl, 1, "page") &&
            httpUrl.queryParameter("page") == "referralHome") {
            openActivity(
                activity,
                url.appendQueryParam("asset_type", "referralHome"),
                StockDetailPageActivity::class.java
            )
            handled = true
        }

        if (!handled && httpUrl != null && g1.l(httpUrl, 0, "goals")) {
            // queryParameter gives the first decoded url value, or null when the link has none.
            val goalDashboardUrl = httpUrl.queryParameter("url")
            // a given goals url is opened only if whitelisted, else open home activity
            val commonRepository = CommonRepository.getInstance(activity.application as BaseApplication)
            WebRequestHelper(activity.application as BaseApplication, commonRepository)
            // A missing or blank target skips the whitelist check and leads to the default goals
            // page in the else branch.
            if (!goalDashboardUrl.isNullOrBlank() &&
                !WebRequestHelper.isWhitelistedUrl(commonRepository, goalDashboardUrl, false)) {
                BaseApplication.getInstance().clearDeeplinkState()
                openActivity(activity, url, HomeActivity::class.java)
            } else {
                val url = HttpUrl.Builder()
                    .apply {
                        scheme("https")
                        host(activity.getString(R.string.deeplink_host_money))
                        addPathSegment("webview")
                        addQueryParameter("url", if (goalDashboardUrl.isNullOrBlank()) "https://webview.example/goals" else goalDashboardUrl)
                    }.build().toString()
                openActivity(activity, url, route.getRouteInfo().cls)
            }
            handled = true
        }

        if (!handled && httpUrl != null) {
            val pathSegments = httpUrl.nonBlankPathSegments()
            // profile and add-bank must be the first two non-blank path segments, compared
            // exactly.
            if (pathSegments.getOrNull(0) == "profile" && pathSegments.getOrNull(1) == "add-bank") {
                val url = HttpUrl.Builder().apply {
                    scheme("https")
                    host(activity.getString(R.string.deeplink_host_money))
                    addPathSegment("widget")
                    addPathSegment("page")
                    // The incoming query string is copied unchanged and page=reversePennyDrop is
                    // appended after it, so any page parameter the link already had stays in the
                    // query too.
                    encodedQuery(httpUrl.encodedQuery)
                    addQueryParameter("page", "reversePennyDrop")
                }.build().toString()
                openActivity(activity, url, route.getRouteInfo().cls)
                handled = true
            }
        }

        if (!handled && httpUrl != null && g1.l(httpUrl, 0, "profile")) {
            // Only page=profile is sent on; every query parameter of the incoming link is dropped.
            val url = HttpUrl.Builder().apply {
                scheme("https")
                host(activity.getString(R.string.deeplink_host_money))
                addPathSegment("widget")
                addPathSegment("page")
                addQueryParameter("page", "profile")
            }.build().toString()
            openActivity(activity, url, route.getRouteInfo().cls)
            handled = true
        }

        if (!handled && httpUrl != null &&
            ((g1.l(httpUrl, 0, "referral") && g1.l(httpUrl, 1, "share")) ||
                (g1.l(httpUrl, 1, "referral") && g1.l(httpUrl, 2, "share")))) {
            // newBuilder keeps the incoming scheme, host, path and query, and only appends
            // page=referralPage.
            val url = httpUrl.newBuilder().apply {
                addQueryParameter("page", "referralPage")
            }.build().toString()
            openActivity(activity, url, route.getRouteInfo().cls)
            handled = true
        }

        if (!handled && httpUrl != null && g1.l(httpUrl, 0, "webview")) {
            // open webview as is if url whitelisted, else open home activity
            val urlToWebview = httpUrl.queryParameter("url")
            val commonRepository = CommonRepository.getInstance(activity.application as BaseApplication)
            WebRequestHelper(activity.application as BaseApplication, commonRepository)
            // A missing url parameter reaches the check as null. When the check passes, handled
            // stays false and the link falls through to the default routing below with its url
            // unchanged.
            if (!WebRequestHelper.isWhitelistedUrl(commonRepository, urlToWebview, false)) {
                BaseApplication.getInstance().clearDeeplinkState()
                openActivity(activity, url, HomeActivity::class.java)
                handled = true
            }
        }

        if (!handled) {
            val routeInfo = route.getRouteInfo()
            // Only a route marked for the in-app web view (routeToExternalWebView false) opens its
            // screen; any other link, a null flag included, opens in a custom tab.
            if (routeInfo.routeToExternalWebView != false) {
                openCustomTab(activity, url)
            } else {
                openActivity(activity, url, routeInfo.cls)
            }
        }
    }
}
