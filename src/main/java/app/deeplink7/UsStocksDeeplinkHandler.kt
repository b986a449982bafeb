/*
 * Routes US-stocks deeplinks through a fixed order of checks, each of which opens an activity and
 * returns. A mini-app detail request given through extras is rebuilt into a stock-details link,
 * and dashboard-style links are copied with asset_type, source and a default tab added.
 * Wallet-withdraw and add-money links are rebuilt as widget-page links carrying every original
 * query parameter plus a page value. Anything left over opens the route's default activity with
 * the original deeplink, while rebuilt detail and dashboard links get their target class from
 * BaseApplication.appBuildMeta.getTargetClass.
 */
package app.deeplink7

import android.app.Activity
import androidx.lifecycle.g1
import `in`.raltanex.R
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import com.raltanex.core.BaseApplication
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import deeplink.route2.RouteHolder
import app.deeplink5.DeeplinkRouteHandler

class UsStocksDeeplinkHandler(override val route: RouteHolder) : DeeplinkRouteHandler(route) {

    override fun handle(
        activity: Activity,
        deeplink: String?,
        screenId: String?,
        intentExtras: HashMap<String, String>?
    ) {
        // Null or malformed input becomes null; every later URL-based branch checks for null
        // first, so such a link reaches the default at the end.
        val deeplinkUrl: HttpUrl? = try {
            deeplink?.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        // Unlike StockDeeplinkHandler, the screen id is compared exactly and case-sensitively; the
        // rebuilt link has the same shape as there but its target class comes from appBuildMeta.
        if (screenId == "/miniapp/detail/" && intentExtras != null &&
            intentExtras["pagename"] == "v1_us_mini_app_detail_page"
        ) {
            val id = intentExtras["id"]
            val screenEvent = intentExtras["screen_event"]
            val selectedTab = intentExtras["selected_tab"]
            val deeplinkV1Uri = HttpUrl.Builder()
            deeplinkV1Uri.scheme("https")
            deeplinkV1Uri.host(activity.getString(R.string.deeplink_host_money))
            deeplinkV1Uri.addPathSegment("investments")
            deeplinkV1Uri.addPathSegment("stock-details")
            deeplinkV1Uri.addQueryParameter("companyCode", id)
            deeplinkV1Uri.addQueryParameter("asset_type", "us_stock_detail")
            deeplinkV1Uri.addQueryParameter("screenEvent", screenEvent)
            deeplinkV1Uri.addQueryParameter("tab", selectedTab)
            val deeplinkV1 = deeplinkV1Uri.toString()

            openActivity(activity, deeplinkV1, BaseApplication.appBuildMeta.getTargetClass(false))
            return
        }

        when {
            (deeplinkUrl != null && (g1.l(deeplinkUrl, 0, "us-stocks") ||
                    (g1.l(deeplinkUrl, 0, "investments") &&
                            g1.l(deeplinkUrl, 1, "us-stocks")))) -> {
                // newBuilder keeps the incoming path and query, so parameters are appended after
                // them, e.g. ?x=1 becomes ?x=1&asset_type=usStocksDashboard&source=dashboard&tab=2
                // when no tab is given.
                val deeplinkNewUri = deeplinkUrl.newBuilder()

                deeplinkNewUri.addQueryParameter("asset_type", "usStocksDashboard")
                deeplinkNewUri.addQueryParameter("source", "dashboard")
                val selectedTab = deeplinkUrl.queryParameter("tab")
                // An existing non-empty tab is left as is; tab=2 is added only when it is missing
                // or empty.
                if (selectedTab.isNullOrEmpty()) {
                    deeplinkNewUri.addQueryParameter("tab", "2")
                }
                val deeplinkNewStr = deeplinkNewUri.build()

                openActivity(
                    activity,
                    deeplinkNewStr.toString(),
                    BaseApplication.appBuildMeta.getTargetClass(false)
                )
                return
            }
            (deeplinkUrl != null && g1.l(deeplinkUrl, 0, "miniapp") &&
                    g1.l(deeplinkUrl, 1, "dashboard") &&
                    "v2_us_mini_app_dashboard_page".equals(
                        deeplinkUrl.queryParameter("pagename"),
                        true
                    )) -> {
                // Matches only when pagename equals v2_us_mini_app_dashboard_page ignoring case,
                // and opens the class returned for true rather than false.
                val deeplinkNewUri = deeplinkUrl.newBuilder()

                deeplinkNewUri.addQueryParameter("asset_type", "usStocksDashboard")
                deeplinkNewUri.addQueryParameter("source", "dashboard")
                val selectedTab = deeplinkUrl.queryParameter("selected_tab")
                // A non-empty selected_tab is forwarded under the name tab.
                if (selectedTab.isNullOrEmpty().not()) {
                    deeplinkNewUri.addQueryParameter("tab", selectedTab)
                }
                // tab=2 is added whenever the incoming URL lacks a non-empty tab parameter.
                val tab = deeplinkUrl.queryParameter("tab")
                if (tab.isNullOrEmpty()) {
                    deeplinkNewUri.addQueryParameter("tab", "2")
                }
                val deeplinkNewStr = deeplinkNewUri.build()

                openActivity(
                    activity,
                    deeplinkNewStr.toString(),
                    BaseApplication.appBuildMeta.getTargetClass(true)
                )
                return
            }
        }

        // Reached when neither when branch matched. Query values are copied into a map: for a
        // repeated name queryParameter returns only the first value, and a name without a value
        // becomes an empty string.
        if (deeplinkUrl != null && deeplinkUrl.queryParameter("flowtype") == "US_WALLET_ACC") {
            val params = HashMap<String, String>()
            for (param in deeplinkUrl.queryParameterNames) {
                params[param] = deeplinkUrl.queryParameter(param).orEmpty()
            }
            // Set after the copy so it replaces any incoming page value.
            params["page"] = "withdrawUsWallet"

            val deeplinkNewUri = HttpUrl.Builder()
            deeplinkNewUri.scheme("https")
            deeplinkNewUri.host(activity.getString(R.string.deeplink_host_money))
            deeplinkNewUri.addPathSegment("widget")
            deeplinkNewUri.addPathSegment("page")
            params.entries.forEach {
                deeplinkNewUri.addQueryParameter(it.key, it.value)
            }

            openActivity(
                activity,
                deeplinkNewUri.toString(),
                WidgetsListActivity::class.java
            )
            return
        } else if (deeplinkUrl != null && g1.l(deeplinkUrl, 3, "enter_amount")) {
            val params = HashMap<String, String>()
            for (param in deeplinkUrl.queryParameterNames) {
                params[param] = deeplinkUrl.queryParameter(param).orEmpty()
            }
            // Same rebuild as the wallet branch, with page overwritten to addMoneyUsStocks.
            params["page"] = "addMoneyUsStocks"

            val deeplinkNewUri = HttpUrl.Builder()
            deeplinkNewUri.scheme("https")
            deeplinkNewUri.host(activity.getString(R.string.deeplink_host_money))
            deeplinkNewUri.addPathSegment("widget")
            deeplinkNewUri.addPathSegment("page")
            params.entries.forEach {
                deeplinkNewUri.addQueryParameter(it.key, it.value)
            }

            openActivity(
                activity,
                deeplinkNewUri.toString(),
                WidgetsListActivity::class.java
            )
            return
        }
        // Fallback: the original deeplink opens the route's configured activity.
        openActivity(activity, deeplink, route.routeInfo.cls)
    }
}
