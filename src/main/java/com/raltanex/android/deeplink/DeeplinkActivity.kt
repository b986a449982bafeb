/*
 * Handles incoming deeplink intents. onCreate reads the launch flags and extras into fields and
 * into the shared NavigationState, then picks a transparent or plain theme. It then either sends a
 * user whose config is not fetched to the splash screen, or starts the view model's onboarding
 * check, whose results go to DeeplinkResultHandler. URL routing happens in processUrl, whose only
 * caller shown is the companion's handleIntent; it passes the URL to a DeeplinkWebViewClient built
 * from the route tables and a flag map. A local broadcast receiver is registered for the span from
 * onCreate to onDestroy, and every finish sets result code 1729.
 */
package com.raltanex.android.deeplink

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import broadcast.LocalBroadcastHelper
import crash.CrashReporter
import app.deeplink2.DeeplinkResultHandler
import app.deeplink2.DeeplinkViewModel
import app.deeplink2.DeeplinkWebViewClient
import app.deeplink2.FallbackRoute
import app.deeplink2.NotificationClickCoroutine
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import deeplink2.DeeplinkAppMeta
import navigation.NavigationParams
import app.navigation.NavigationState
import deeplink.api.DeeplinkRouter
import app.deeplink6.DeepLinkRouteTable
import app.actions.FeatureBaseActivity
import splash.SplashActivity
import app.common.view.LambdaViewModelFactory

class DeeplinkActivity : FeatureBaseActivity() {

    /**
     * Built on first access by a factory that calls DeeplinkViewModelProvider, so the view model
     * gets this activity's sessionHelper and the app token manager.
     */
    private val viewModel: DeeplinkViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(DeeplinkViewModelProvider(this))
        ).get(DeeplinkViewModel::class.java)
    }

    private var isTransparentTheme = false
    private var isInternalRoute = false
    override val isRatingPromptEnabled = true

    /**
     * Created lazily at its registration in onCreate; the same instance is unregistered in
     * onDestroy.
     */
    val broadcastReceiver by lazy {
        DeeplinkReceiver(this)
    }

    /**
     * Passed to the router as "isRedirectionEnabled"; false when the caller registered for an activity result.
     */
    private var isStartedWithoutForResult = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags are compared for exact equality, so only NEW_TASK|CLEAR_TOP or
        // NEW_TASK|CLEAR_TASK count; NEW_TASK alone, or either pair plus any other flag, gives
        // false.
        val isStartedFromNotification: Boolean = (intent.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK) || (intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val isStartedFromNotificationAndROOT: Boolean = isStartedFromNotification && isTaskRoot
        val isListenerRegisteredForActivityResult = intent.getBooleanExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", false)
        isInternalRoute = intent.getBooleanExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", false)
        // Redirection stays on only when the start-without-result extra is absent or true and the
        // register-for-result extra is false; with both extras true the result is false.
        isStartedWithoutForResult = intent.getBooleanExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", true) && isListenerRegisteredForActivityResult.not()
        // Writes the shared NavigationState flag, which DeeplinkResolver's constructor also
        // writes.
        NavigationState.isDebugMode = (intent.getBooleanExtra("INTENT_DEEPLINK_ROUTE_HOME_EXTRA_FLAG", false))
        NavigationState.overrideTransition = isStartedFromNotificationAndROOT
        // The theme is transparent only for launches that are neither notification-flagged nor the
        // task root; the others get the no-animation theme and the progress layout below.
        val showTransparent = isStartedFromNotification.not() && isTaskRoot.not()
        isTransparentTheme = showTransparent
        if (showTransparent)
            setTheme(R.style.Theme_Transparent)
        else
            setTheme(R.style.Theme_AppCompat_NoAnimation)
        // Registered before super.onCreate and before the early splash return, so onDestroy has
        // this receiver to remove on every path.
        LocalBroadcastHelper.get(this)
            .registerReceiver(broadcastReceiver, IntentFilter("INTENT_BROADCAST_DEEPLINK_INTENT_ACTION"))
        super.onCreate(savedInstanceState)
        // External launches need a fetched user config; without one, the URL is kept in
        // lastScreenName and the app restarts from splash, skipping the observer and the
        // onboarding check.
        if (!isInternalRoute)
            if (userConfig?.isFetched != true) {
                NavigationState.lastScreenName = intent?.dataString
                launchSplashActivity()
                return
            }
        val resultHandler = DeeplinkResultHandler(this)
        // The observer is tied to this activity's lifecycle, and each value the view model posts
        // goes to DeeplinkResultHandler.
        viewModel.resultLiveData.observe(this) { resultHandler(it) }
        val startIntent = intent
        viewModel.viewModelScope.launch { viewModel.checkOnboarding(startIntent) }
        // Check if the activity was launched from a notification
        val launchIntent = intent
        if (launchIntent?.getBooleanExtra("from_notification", false) == true) {
            // The Long id is narrowed with toInt; the -1 default stays -1 and skips the cancel.
            val notificationId = launchIntent.getLongExtra("notification_id", -1L).toInt()
            if (notificationId != -1)
                NotificationManagerCompat.from(this).cancel(notificationId)
            // Click handling runs on the IO dispatcher inside lifecycleScope, so it is cancelled
            // if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { NotificationClickCoroutine(launchIntent, this@DeeplinkActivity).invokeSuspend() }
        }

        // Only the non-transparent theme gets a full-screen FrameLayout with a progress indicator,
        // which onStop hides again.
        if (!isTransparentTheme) {
            val root = FrameLayout(this)
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setContentView(root)
            showProgress()
        }
    }

    /**
     * The home-on-back-stack flag equals the fetched config state and is also stored in
     * NavigationState; together with three other flags it configures the router.
     */
    private fun processUrl(url: String, isUserStateOnboarded: Boolean) {
        val isHomeActivityOnBackStack = userConfig?.isFetched == true
        NavigationState.isHomeLaunched = isHomeActivityOnBackStack

        val routeTable = DeepLinkRouteTable(userConfig)
        val appMeta = DeeplinkAppMeta(
            appPaths = DeepLinkRouteTable.buildStaticRoutes(),
            appAdditionalPaths = routeTable.buildDynamicRoutes()
        )
        val inAppRedirection = FallbackRoute()
        val parameters = NavigationParams(4).apply {
            put("isUserStateOnboarded", isUserStateOnboarded)
            put("isHomeActivityOnBackStack", isHomeActivityOnBackStack)
            put("isRedirectionEnabled", isStartedWithoutForResult)
            put("isInternalRouting", isInternalRoute)
        }

        val compositeRouter: DeeplinkRouter = DeeplinkWebViewClient(
            activity = this,
            appMeta = appMeta,
            extractor = inAppRedirection,
            deeplinkRouter = parameters
        )
        val routes = listOf(compositeRouter)
        // any stops at the first router that can handle the URL, and a router that cannot is reset
        // first; with a single router, handled simply mirrors its canHandle.
        val handled = routes.any { router ->
            router.apply {
                if (canHandle(url)) {
                    handleDeeplink(url)
                    return@any true
                }
                reset()
            }
            return@any false
        }
        // For an unhandled URL, the activity finishes back onto the existing stack when home is
        // there, and otherwise restarts from splash.
        if (handled.not()) {
            if (isHomeActivityOnBackStack)
                finish()
            else
                launchSplashActivity()
        }
    }

    override fun onDestroy() {
        LocalBroadcastHelper.get(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun finish() {
        // Every finish, from any path, returns result code 1729 with an empty Intent.
        setResult(1729, Intent())
        super.finish()
    }

    private fun launchSplashActivity() {
        Intent(this, SplashActivity::class.java).apply {
            // NEW_TASK|CLEAR_TASK replaces the whole task with the splash screen, and finish then
            // sets the result above as well.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // hideProgress is called only when the progress was shown, and any exception it throws is
        // ignored.
        if (!isTransparentTheme)
            try {
                hideProgress()
            } catch (e: Exception) {
            }
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0

        /**
         * Only ACTION_VIEW intents with a non-empty data string are routed; a null intent, another
         * action or an empty URL restarts from splash.
         */
        fun handleIntent(activity: DeeplinkActivity, intent: Intent?, isUserStateOnboarded: Boolean) {
            val action = intent?.action
            val data = intent?.dataString
            if (action == Intent.ACTION_VIEW && !data.isNullOrEmpty()) {
                try {
                    activity.processUrl(data, isUserStateOnboarded)
                } catch (e: Exception) {
                    // The caught exception is wrapped in an IllegalArgumentException whose message
                    // carries its toString.
                    CrashReporter.getInstance().recordException(IllegalArgumentException("Error deeplink process -- $e"))
                    // As for an unhandled URL: back to the existing stack, or splash when home is not there.
                    if (activity.userConfig?.isFetched == true) activity.finish() else activity.launchSplashActivity()
                }
            } else {
                activity.launchSplashActivity()
            }
        }
    }
}
