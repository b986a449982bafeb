/*
 * Resolves an incoming deeplink URL to a route, writes the parse results into the shared
 * NavigationState object and then decides where to send the user. handleDeeplink merges the app's
 * route maps, parses the URL with the extractor, picks the route with the longest path prefix and
 * stores route, path, query parameters, URL and config in NavigationState. Later steps read those
 * fields back instead of local variables, so the writes must come first. Navigation flags from the
 * DeeplinkWebViewClient view of this router choose between a two-factor auth job, internal
 * routing, or relaunching Home or Splash as a root task. The hosting activity may then be
 * finished.
 */
package deeplink.impl

import analytics.trackEvent
import android.app.Activity
import app.deeplink2.DeeplinkWebViewClient
import app.deeplink2.RouteInternalAction
import deeplink3.DeeplinkAuthHandler
import app.deeplink3.DeeplinkExtractor
import deeplink3.handleDeeplinkJob
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.navigation.NavigationLaunchMode
import app.navigation.NavigationState
import app.navigation.Navigator
import app.navlink.NavlinkTracker
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.core.BaseApplication
import deeplink.RoutingManager
import deeplink.api.DeeplinkRouter
import deeplink.fallback.CommonFallbackRoute
import deeplink.route2.DeeplinkRoute
import deeplink2.DeeplinkAppMeta
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import splash.SplashActivity
import java.lang.ref.WeakReference

abstract class BaseDeeplinkRouter constructor(
  activity: Activity,
  private val appMeta: DeeplinkAppMeta,
  private val extractor: DeeplinkExtractor
) : DeeplinkRouter {

  private val navigator = Navigator()
  private val activityHelper = NavlinkTracker(activity)

  val activityRef = WeakReference(activity)

  override fun handleDeeplink(url: String) {
    // The map is rebuilt on every call; appAdditionalPaths goes in second, so a key found in both
    // maps resolves to its additional route.
    val paths: MutableMap<String, DeeplinkRoute> = mutableMapOf()
    paths.clear()
    paths.putAll(appMeta.appPaths)
    paths.putAll(appMeta.appAdditionalPaths)
    // The URL is parsed before any of the extractor's getters below are read.
    extractor.parseUrl(url)
    // The route with the longest matching path prefix wins
    var maxMatchingPrefix: DeeplinkRoute? = null
    var maxLength = 0
    val path = extractor.getPath()
    if (path != null) {
      // Example: path "/pay/bills/42" with keys "/pay" and "/pay/bills" matches both at index 0,
      // and "/pay/bills" wins as the longer key; "/bills" (index 5) is ignored. Because the test
      // is strict, an equal-length key keeps the first one seen.
      paths.keys.forEach {
        val idx = path.indexOf(it)
        if (idx == 0 && it.length > maxLength) {
          maxMatchingPrefix = paths.getValue(it)
          maxLength = it.length
        }
      }
    }
    // With no match, or a null path, the route is NotSupportedRoute.
    NavigationState.navigationLogger = maxMatchingPrefix ?: DeeplinkRoute.NotSupportedRoute
    NavigationState.isNavigationEnabled = true
    // sessionToken is filled with the extracted path.
    NavigationState.sessionToken = extractor.getPath()
    NavigationState.queryParams = extractor.getQueryParams()
    NavigationState.baseUrl = extractor.getUrl()
    // Falls back to false when the route gives null.
    NavigationState.routeDirectly = NavigationState.navigationLogger?.isRouteDirectly ?: false
    NavigationState.config = extractor.getResult()
    if (path != null) {
      // A pending URL for the same path contributes its query parameters
      NavigationState.lastScreenName?.takeIf(String::isNotEmpty)?.let { lastScreenName ->
        if (lastScreenName.substringBefore('?') ==
          NavigationState.baseUrl?.substringBefore('?')) {
          // toHttpUrl throws IllegalArgumentException on an unparsable URL; null then means
          // nothing is merged and the state stays as it is.
          val parsedUrl = try {
            lastScreenName.toHttpUrl()
          } catch (e: IllegalArgumentException) {
            null
          }
          val queryParams = hashMapOf<String, String>()
          parsedUrl?.let {
            it.queryParameterNames.forEach { key ->
              queryParams[key] = it.queryParameter(key).orEmpty()
            }
          }
          // lastScreenName is used up only when something was merged: baseUrl takes its full form,
          // and clearing it stops a second merge.
          if (queryParams.isNotEmpty()) {
            NavigationState.queryParams?.putAll(queryParams)
            NavigationState.baseUrl = NavigationState.lastScreenName
            NavigationState.lastScreenName = null
          }
        }
      }
    }
    activityHelper.trackNavlinkStatus()

    this.let {
      // Concrete routers must also be DeeplinkWebViewClient, or this cast throws
      // ClassCastException.
      it as DeeplinkWebViewClient
      val navigationFlags = it.deeplinkRouter

      // Only external links that land on the fallback route are tracked.
      if (!navigationFlags.flag("isInternalRouting", false) &&
        NavigationState.navigationLogger is CommonFallbackRoute) {
        activityRef.get()?.let { activity ->
          trackEvent(activity, "unknown_navlink_app_opened", emptyArray(), false)
        }
      }

      // Redirection is on unless the flag is set to false; with it off, only the analytics above
      // and the finish below run.
      if (navigationFlags.flag("isRedirectionEnabled", true)) {
        // Direct routing applies when the route asks for it, or when the user is onboarded and
        // HomeActivity is already on the back stack.
        if (NavigationState.routeDirectly ||
          (navigationFlags.flag("isUserStateOnboarded", false) &&
            navigationFlags.flag("isHomeActivityOnBackStack", false))
        ) {
          val queryParams = NavigationState.queryParams
          // The first key that is present decides, whatever its value. For example,
          // app2faauth=false with app2faauthonly=true gives requiredAuth false, because app2faauth
          // is checked first.
          val (requiredAuth, authType) =
            when {
              (queryParams?.containsKey("app2faauth") == true) -> {
                (queryParams["app2faauth"]?.equals("true", ignoreCase = true) == true) to "app2faauth"
              }
              (queryParams?.containsKey("app2faauthonly") == true) -> {
                (queryParams["app2faauthonly"]?.equals("true", ignoreCase = true) == true) to "app2faauthonly"
              }
              (queryParams?.containsKey("app2faauthlottie") == true) -> {
                (queryParams["app2faauthlottie"]?.equals("true", ignoreCase = true) == true) to "app2faauthlottie"
              }
              else -> {
                false to ""
              }
            }
          if (requiredAuth) {
            // The handler gets a snapshot of the current NavigationState fields and this router,
            // wrapped in RouteInternalAction, as its completion action.
            DeeplinkAuthHandler(
              activityRef = activityRef,
              authType = authType,
              key = queryParams?.get("app2faauthKey"),
              onComplete = RouteInternalAction(it)
            ).apply {
              dialogTitle = NavigationState.baseUrl
              state = NavigationState.navigationLogger
              isVerified = NavigationState.isNavigationEnabled
              isPending = NavigationState.routeDirectly
              extras = NavigationState.queryParams
              message = NavigationState.sessionToken

              isDismissed = NavigationState.overrideTransition
              isCancelled = NavigationState.isDebugMode
              callback = NavigationState.config
              this.url = NavigationState.lastScreenName
            }.also {
              // The job starts in the application's applicationScope() and only if the handler's
              // activity reference still resolves.
              it.activityRef?.get()?.run {
                with(this.application as BaseApplication) {
                  applicationScope().launch {
                    handleDeeplinkJob(
                      it,
                      this@with,
                      this@run,
                      UserRepository.getInstance(this@with),
                      CommonRepository.getInstance(this@with)
                    )
                  }
                }
              }
            }
          } else {
            // Without auth, routing goes through RoutingManager in "internal" mode.
            activityRef.get()?.let {
              RoutingManager.startRouting(it, "internal")
            }
          }
        } else {
          // Internal links that can't route directly restart at HomeActivity; external ones
          // restart at SplashActivity, both as a root task.
          if (navigationFlags.flag("isInternalRouting", false)) {
            activityRef.get()?.let {
              navigator.launchActivity(
                it,
                null,
                HomeActivity::class.java,
                NavigationLaunchMode.ROOT_TASK,
              )
            }
          } else {
            activityRef.get()?.run {
              navigator.launchActivity(
                this,
                null,
                SplashActivity::class.java,
                NavigationLaunchMode.ROOT_TASK,
              )
            }
          }
        }
      }
      // This defaults to true and runs after every branch, including the auth job launch.
      if (navigationFlags.flag("closeProcessingActivity", true)) {
        activityRef.get()?.finish()
      }
    }
  }

  /**
   * reset only repeats the status tracking and leaves NavigationState untouched.
   */
  override fun reset() {
    activityHelper.trackNavlinkStatus()
  }
}
