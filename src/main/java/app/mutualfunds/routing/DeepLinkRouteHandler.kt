/*
 * Rewrites mutual fund, investment and NPS deep links by adding asset_type and tab query
 * parameters, then opens the app's target class with the rewritten URL. The URL is parsed once
 * with OkHttp, and the first of its filtered path segments picks the branch. The investment and
 * NPS branches parse the raw URL again to choose a tab from a later segment. A null or unparsable
 * URL, or any other first segment, opens nothing.
 */
package app.mutualfunds.routing

import android.app.Activity
import androidx.lifecycle.g1
import com.raltanex.core.BaseApplication
import app.deeplink5.DeeplinkRouteHandler
import deeplink.route2.RouteHolder
import app.common.format.appendQueryParam
import urlutils.filterBlankStrings
import okhttp3.HttpUrl.Companion.toHttpUrl

class DeepLinkRouteHandler(route: RouteHolder) : DeeplinkRouteHandler(route) {
  override fun handle(
      activity: Activity,
      url: String?,
      key: String?,
      queryParams: HashMap<String, String>?
  ) {
    val parsedUrl =
        try {
          url?.toHttpUrl()
        } catch (e: IllegalArgumentException) {
          null
        }
    val urlPaths = parsedUrl?.filterBlankStrings()

    if (urlPaths?.getOrNull(0) == "mutual-funds") {
      val newUrl =
          url.appendQueryParam("asset_type", "mf")
      return openActivity(
          activity,
          newUrl,
          BaseApplication.Instances.appBuildMeta.getTargetClass(true),
      )
    }

    if (urlPaths?.getOrNull(0) == "investments" &&
        g1.l(parsedUrl!!, 1, "mutual-fund")) {
      val urlPaths =
          try {
            url!!.toHttpUrl().pathSegments
          } catch (e: IllegalArgumentException) {
            null
          }
      var navLinkTab = "0"
      if (urlPaths != null) {
        // Example: /investments/mutual-fund/transactions has three segments and gives tab 2, while
        // /investments/mutual-fund alone keeps tab 0.
        if (urlPaths.size >= 3) {
          // Third path segment picks the tab; unknown segments open tab 1
          navLinkTab =
              when (urlPaths[2]) {
                "my-funds" -> "0"
                "transactions" -> "2"
                else -> "1"
              }
        }
      }
      val newUrl =
          url
              .appendQueryParam("asset_type", "mf")
              .appendQueryParam("tab", navLinkTab)
      return openActivity(
          activity,
          newUrl,
          BaseApplication.Instances.appBuildMeta.getTargetClass(true),
      )
    }

    if (urlPaths?.getOrNull(0) == "nps") {
      val urlPaths =
          try {
            url!!.toHttpUrl().pathSegments
          } catch (e: IllegalArgumentException) {
            null
          }
      var newTab = "0"
      if (urlPaths != null) {
        // Example: /nps/transactions gives tab 1, while /nps/my-nps, any other second segment, or
        // /nps alone gives tab 0.
        if (urlPaths.size >= 2) {
          newTab =
              when (urlPaths[1]) {
                "my-nps" -> newTab
                "transactions" -> "1"
                else -> newTab
              }
        }
      }
      var newUrl =
          url.appendQueryParam("asset_type", "nps")
      newUrl = newUrl.appendQueryParam("tab", newTab)
      return openActivity(
          activity,
          newUrl,
          BaseApplication.Instances.appBuildMeta.getTargetClass(true),
      )
    }
  }
}
