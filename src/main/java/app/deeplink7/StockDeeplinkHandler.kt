/*
 * Routes an incoming stocks deeplink to an activity by matching the screen id against a fixed list
 * of paths, tagging the link with a page or asset_type query parameter where needed. Each
 * screen-id match opens its activity and returns. Anything unmatched reaches a second stage driven
 * by intent extras and the parsed URL. That stage rebuilds a stock-detail link from extras,
 * rewrites a share-price link with a companyCode, or passes the original link to the route's
 * default activity.
 */
package app.deeplink7

import android.app.Activity
import `in`.raltanex.R
import feature.stocks.deeplink.route.StocksRouteEnum
import feature.stocks.ui.portfolio.domestic.stocks.detail.InStockDashboardActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageNormalActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityStandardLaunchMode
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import deeplink.route2.RouteHolder
import app.deeplink5.DeeplinkRouteHandler
import app.common.format.appendQueryParam

class StockDeeplinkHandler(override val route: RouteHolder) : DeeplinkRouteHandler(route) {

    override fun handle(
        activity: Activity,
        deeplink: String?,
        screenId: String?,
        intentExtras: HashMap<String, String>?
    ) {
        // A null or malformed deeplink yields null instead of throwing; the parsed form is only
        // used by the share-price check at the end.
        val deeplinkUrl: HttpUrl? = try {
            deeplink?.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }

        // String?.equals with ignoreCase is case-insensitive and returns false for a null
        // screenId, so a missing id skips every branch here. Branches are tried in order and the
        // first match returns.
        if (screenId.equals("/convert-to-delivery", true)) {
            val updatedDeeplinkUrl = deeplink.appendQueryParam("page", "convertToDelivery")
            openActivity(
                activity,
                updatedDeeplinkUrl,
                StockOrderActivity::class.java
            )
            return
        } else if (screenId.equals("/derivative-place-order", true)) {
            val updatedDeeplinkUrl = deeplink.appendQueryParam("page", "derivative")
            openActivity(activity, updatedDeeplinkUrl, StockOrderActivityNew::class.java)
            return
        } else if (screenId.equals("/strategies-place-order", true)) {
            val updatedDeeplinkUrl = deeplink.appendQueryParam("page", "strategies")
            openActivity(activity, updatedDeeplinkUrl, StockOrderActivityNew::class.java)
            return
        } else if (screenId.equals("/strategies-positions-details", true)) {
            val updatedDeeplinkUrl = deeplink.appendQueryParam("page", "strategies-detail")
            openActivity(
                activity,
                updatedDeeplinkUrl,
                StockOrderActivityStandardLaunchMode::class.java
            )
            return
        } else if (screenId.equals("/ind-place-order", true) &&
            intentExtras?.containsKey("fallbackV1") == true
        ) {
            // Reached only when the fallbackV1 extra is present; without it an /ind-place-order id
            // is handled by the second stage below.
            openActivity(activity, deeplink, StockOrderActivity::class.java)
            return
        } else if (screenId.equals("/investments/stocksanalysis", true) ||
            screenId.equals("/pms", true) ||
            screenId.equals("/portfolio-management-services", true) ||
            screenId.equals("/stocks", true)
        ) {
            // Four screen ids share the stocks dashboard; the future-and-option id below uses the
            // same activity with a different asset_type.
            val updatedDeeplinkUrl = deeplink.appendQueryParam("asset_type", "dashboard")
            openActivity(activity, updatedDeeplinkUrl, InStockDashboardActivity::class.java)
            return
        } else if (screenId.equals("/future-and-option", true)) {
            val updatedDeeplinkUrl = deeplink.appendQueryParam("asset_type", "fnoDashboard")
            openActivity(activity, updatedDeeplinkUrl, InStockDashboardActivity::class.java)
            return
        } else if (screenId.equals("/investments/stock-details/", true)) {
            // For /investments/stock-details/ (trailing slash included) either extra selects the
            // normal detail page; otherwise the link continues to the second stage.
            if (intentExtras?.containsKey("fromStockMiniApp") == true) {
                openActivity(activity, deeplink, StockDetailPageNormalActivity::class.java)
                return
            }
            // toBoolean is true only for "true" in any letter case, so "false", other text or a
            // missing key falls through.
            intentExtras?.get("isNewPage")?.toBoolean()?.let {
                if (it) {
                    openActivity(activity, deeplink, StockDetailPageNormalActivity::class.java)
                    return
                }
            }
        }

        if (intentExtras != null && intentExtras["pagename"] == "v1_us_mini_app_detail_page") {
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

            openActivity(activity, deeplinkV1, StockDetailPageActivity::class.java)
            return
        } else {
            val isSharePrice = if (deeplinkUrl?.pathSegments?.getOrNull(0) == "stocks") {
                deeplinkUrl.pathSegments?.getOrNull(1)?.contains("share-price", true) == true
            } else {
                false
            }

            if (isSharePrice) {
                val updatedDeeplinkUrl = deeplinkUrl?.newBuilder()
                // isSharePrice being true implies the URL parsed and has a second segment, so this
                // is never the string "null"; newBuilder keeps the existing path and query.
                val companyCode = deeplinkUrl?.pathSegments?.getOrNull(1).toString()
                updatedDeeplinkUrl?.addQueryParameter("companyCode", companyCode)
                openActivity(
                    activity,
                    updatedDeeplinkUrl?.build().toString(),
                    StocksRouteEnum.STOCK_DETAIL_PAGE.routeInfo.cls
                )
            } else {
                // Default: the untouched deeplink goes to the activity class configured on this
                // route.
                openActivity(activity, deeplink, route.routeInfo.cls)
            }
            return
        }
    }
}
