package app.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.view.ViewUtils
import broadcast.LocalBroadcastHelper
import crash.CrashReporter
import app.data.coroutines.UserRepository
import app.prefs.UserPrefs
import com.raltanex.core.rest.data.api.RemoteSource
import app.dialogs.CommonDialogBuilder
import logging.Logger2
import app.data.coroutines.CommonRepository
import app.resource.CoreActivity
import app.support.HelpCenterLauncher
import app.ui.BioMetricManager
import app.ui.AppUtils
import app.viewutil.LifecycleScopes
import analytics.AnalyticsHelper
import deeplink.RoutingManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.common.model.NewData
import com.raltanex.common.model.TechStarReferResponse
import com.raltanex.common.sslErrorHandler.SslErrorHandlerActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ResourceValidationsConfigData
import com.newrelic.agent.android.instrumentation.Instrumented
import `in`.raltanex.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

@Instrumented
abstract class FeatureBaseActivity : CoreActivity() {

    var techStarReferResponse: TechStarReferResponse? = null
    var pendingEventName: String? = null
    var pendingSourceName: String? = null

    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var lastMediaUri: Uri? = null
    var screenshotJob: Job? = null

    val deeplinkParams = HashMap<String, String>()

    /** The deep link's query parameters, as the screens' retry actions read them (same map as deeplinkParams). */
    val queryMap: HashMap<String, String> get() = deeplinkParams

    /** Screens that show secrets answer true. */
    open fun isSecureScreen(): Boolean = false

    /** False once the activity is finishing or destroyed, so a sheet it hosts should not show. */
    fun isActivityValid(): Boolean = !isFinishing && !isDestroyed

    /** Screens that must only be left through their own buttons answer false. */
    open fun isSwipeBackEnabled(): Boolean = true

    /** Screens whose fragments are not to be kept on the back stack answer false. */
    open val shouldRetainBackStack: Boolean
        get() = true

    /** Screens that offer an exit (close) action answer true. */
    open fun isExitEnabled(): Boolean = false

    /** Screens that build their views apart from onCreate do it here. */
    open fun onScreenSetup() {}

    /** Called by a screen's collapsing app bar listener once its toolbar has fully collapsed. */
    open fun onToolbarCollapsed() {}

    /** Called by a screen's collapsing app bar listener once its toolbar is no longer collapsed. */
    open fun onToolbarExpanded() {}

    /** Screens drawn under a see-through status bar answer true. */
    open fun isTransparentStatusBar(): Boolean = false

    /** Whether the screen's collapsing toolbar is collapsed now; its app bar listener keeps it. */
    var isToolbarCollapsed: Boolean = false

    /**
     * Screens that create and observe their view model in one place do it here; onCreate calls it
     * after the base setup, before the screen's own onCreate body goes on.
     */
    open fun observeViewModel() {
        onSetViewModel()
        setupViewModel()
    }

    /** observeViewModel() under the name some screens override. */
    open fun onSetViewModel() {}

    /** observeViewModel() under another name some screens override. */
    open fun setupViewModel() {}

    /** Called when a screen's load has ended, whatever its outcome: the loader goes away. */
    open fun onLoadFinished() {
        hideLoader()
    }

    /** Screens that read an incoming OTP SMS themselves answer true. */
    open val isAutoReadEnabled: Boolean = false
    /**
     * A null application yields null. Because this is lazy, that null is kept for later reads. A
     * non-BaseApplication application throws on the cast.
     */
    val userConfigLazy = lazy { (application as BaseApplication?)?.let { CommonRepository.getInstance(it) } }
    val sessionHelperLazy = lazy { (application as BaseApplication?)?.let { UserRepository.getInstance(it) } }
    open val isRatingPromptEnabled: Boolean = true
    val processedDeepLinks = HashSet<String>()

    open val feedbackPage: String? = null

    @get:JvmName("userConfigValue")
    val userConfig: CommonRepository?
        get() = userConfigLazy.value

    fun getUserConfig(): CommonRepository? = userConfig

    val sessionHelper: UserRepository?
        get() = sessionHelperLazy.value

    val bioMetricManager: BioMetricManager
        get() = appStateManager

    override fun applySecureFlag() {
        // FLAG_SECURE is set unless isDefaultEnabled is true, which includes a null userConfig.
        // Screenshot sharing in onResume needs the same flag true.
        if (userConfig?.isDefaultEnabled == true) {
            return
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    class ScreenshotSaveCallback(private val activity: FeatureBaseActivity) : (Bitmap) -> Unit {
        override fun invoke(bitmap: Bitmap) {
            // A single fixed file in cacheDir, overwritten by every capture.
            val file = File(activity.cacheDir, "screen_shot")
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
            val picPath = file.path
            // Width over height as a float. For example, 1080 by 2400 gives 0.45.
            val ratio = bitmap.width / bitmap.height.toFloat()
            // Only the latest share job survives. An earlier one still running is cancelled.
            activity.screenshotJob?.cancel()
            activity.screenshotJob = LifecycleScopes.of(activity).launch {
                screenshotThrottleCoroutine(activity, picPath, ratio)
            }
        }
    }

    /**
     * Hard cast, unlike the lazies, so a non-BaseApplication application throws here.
     */
    final override fun provideCoreComponent() = (application as BaseApplication).coreComponent()

    final override fun onUnsecuredWifiDetected(errorMessage: String) {
        showErrorMessage(errorMessage)
        // Marked only after the message is shown.
        userConfig?.unsecuredWifiConfig?.shownForSession = true
    }

    final override fun setStringOverrides(vararg params: Pair<String, String>) {
        // Insertion order is kept. A repeated key keeps its last value. The whole stored map is
        // replaced.
        val map = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            map[key] = value
        }
        userConfig?.stringOverrides = map
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** An "Error" dialog with the message and an Ok button; a null message gets a generic one. */
        fun showSimpleErrorAlert(activity: Activity, message: String?) {
            CommonDialogBuilder(
                activity,
                ErrorDialogSetup("Error", message ?: "Something went wrong. Please try again later.", "Ok")
            ).create().show()
        }

        fun FeatureBaseActivity.requestInAppReviewPrompt(
            eventName: String?,
            standalone: Boolean,
            ruleId: String?,
            interactionType: String?,
            promptVersion: String?
        ) {
            // A null config or a missing flag is treated as disabled.
            val inAppReviewEnabled: Boolean? = userConfig?.remoteConfig?.getBoolean("in_app_review_enabled")
            if (inAppReviewEnabled == true) {
                // A null ruleId or interactionType is sent as the text "null". A null eventName or
                // promptVersion is sent as an empty string.
                AnalyticsHelper.track(
                    this,
                    "rating_prompt_initiated",
                    "eventName" to (eventName ?: ""),
                    "isDirect" to standalone,
                    "trigger_type" to ruleId.toString(),
                    "interaction_type" to interactionType.toString(),
                    "prompt_version" to (promptVersion ?: ""),
                    showCaseEvents = false
                )
                val reviewManager = ReviewManagerFactory.create(this)
                val flow = reviewManager.requestReviewFlow()
                // A failed request is dropped silently. Play may also choose not to show the
                // review dialog.
                flow.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(this, task.result)
                    }
                }
            }
        }
    }

    fun handleTriggerEvent(
        eventName: String?,
        responseData: NewData?,
        sourceType: String? = null,
        originScreen: String?,
        ruleId: Int = 4
    ) {
        // Nothing runs for null data. Otherwise it proceeds when the trigger is
        // "user-first-interaction", unset, or equal to sourceType. For example, a "back" trigger
        // fires only for sourceType "back".
        if (responseData != null && (responseData.triggerEvent == "user-first-interaction" ||
                    responseData.triggerEvent == null ||
                    responseData.triggerEvent == sourceType)
        ) {
            // Deferred until the lifecycle is at least CREATED, so calling this early only queues
            // the work.
            LifecycleScopes.of(this).launchWhenCreated {
                ReferralRatingDataAction(
                    responseData,
                    originScreen.orEmpty(),
                    sourceType.orEmpty(),
                    eventName.orEmpty(),
                    ruleId,
                    this@FeatureBaseActivity
                ).invoke()
            }
        }
    }

    fun openUrl(url: String, flag: Boolean) {
        AppUtils.openDeeplink(this, url, flag)
    }

    fun openExternalUrl(url: String, flag: Boolean) {
        AppUtils.openDeeplink(this, url, flag, true)
    }

    /** Opens the home screen on the tab named [tab] (e.g. "investments") through its deep link. */
    fun openTab(tab: String) {
        AppUtils.openDeeplink(this, "https://${getString(R.string.deeplink_host)}/$tab", true)
    }

    /** openTab under the name some screens call. */
    fun navigateToTab(tab: String) = openTab(tab)

    /** openTab under the name other screens call (e.g. navigateTo("dashboard")). */
    fun navigateTo(tab: String) = openTab(tab)

    /** openUrl under the name some screens call. */
    fun openDeepLink(url: String, flag: Boolean) = openUrl(url, flag)

    fun openUrlForResult(url: String, launcher: ActivityResultLauncher<Intent>, packageName: String?) {
        try {
            // The extra goes only on the package-targeted intent. The fallback opens the url in
            // any handler without it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A null packageName leaves the intent unrestricted.
            intent.setPackage(packageName)
            intent.putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun startViewActivityForResult(requestCode: Int, url: String) {
        if (url.isEmpty()) {
            return
        }
        try {
            if (url.isEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Restricted to this app first. If nothing here handles the url, any handler is tried.
            intent.setPackage(packageName)
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode)
        }
    }

    open fun onFcmNotificationReceived(
        intent: Intent,
        notificationData: FcmNotificationData?
    ) {
        // Override to handle!
    }

    open fun onActivityResultReceived(result: ActivityResult) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes are checked before the result code, so 1119 and 1109 never reach the
        // routing branch, even when resultCode is 1729. 1109 also skips super.
        if (requestCode == 1119) {
            LifecycleScopes.of(this@FeatureBaseActivity).launchWhenCreated {
                bioMetricManager.startAuth(this@FeatureBaseActivity)
            }
        } else if (requestCode == 1109) {
            // Nothing to do for this request code.
        } else if (resultCode == 1729) {
            // The null receiver means the looked-up method is called without an instance, so it
            // has to be static. A missing method or failed call is recorded, not rethrown.
            try {
                // 9999 routes to "Home". Any other request code is handed on unchanged to
                // routeForResult.
                if (requestCode == 9999) {
                    RoutingManager::class.java.getDeclaredMethod(
                        "route",
                        Activity::class.java,
                        String::class.java
                    )(null, this, "Home")
                } else {
                    RoutingManager::class.java.getDeclaredMethod(
                        "routeForResult",
                        Activity::class.java,
                        Int::class.javaPrimitiveType
                    )(null, this, requestCode)
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(IllegalArgumentException("callRoutingManager() -- $e"))
            }

            // Runs after the routing attempt even if that attempt threw, because the catch above
            // swallows it.
            if (requestCode == 8006) {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    open fun isBackNavigationBlocked() = false

    /** Whether the screen keeps the base screen's default behaviour: yes, unless it turns it off. */
    open fun isDefaultBehaviourEnabled(): Boolean = true

    /** Whether the screen may be skipped in its flow: no, unless the screen says so. */
    open val isSkippable: Boolean
        get() = false

    /** Whether the screen hides its toolbar: no, unless the screen says so. */
    open fun shouldHideToolbar(): Boolean = false

    /** Whether the screen shows its toolbar: [shouldShowToolbar] under the name some screens override. */
    open fun showsToolbar(): Boolean = shouldShowToolbar()

    /** Whether the screen needs a signed-in user: yes, unless the screen says so. */
    open val isLoginRequired: Boolean = true

    /** Whether the screen's visits are tracked: yes, unless the screen turns it off. */
    open val isTrackScreen: Boolean = true

    /** Whether the toolbar shows a back button: yes, unless the screen turns it off. */
    open fun shouldShowBackButton(): Boolean = true

    /** shouldShowBackButton() for the screens that declare it as a property. */
    open val shouldShowBackButton: Boolean
        get() = shouldShowBackButton()

    /** Whether the screen's events are tracked: yes, unless the screen turns it off. */
    open fun isTrackingEnabled(): Boolean = true

    /** Whether the home button is shown: no, unless the screen says so. */
    open fun isHomeEnabled(): Boolean = false

    /** isBackEnabled() under the name some screens override. */
    open fun isBackButtonEnabled(): Boolean = isBackEnabled()

    /** isSwipeBackEnabled() under the name some screens override. */
    open fun isSwipeEnabled(): Boolean = isSwipeBackEnabled()

    /** shouldShowToolbar under the name some screens override. */
    open val showDefaultToolbar: Boolean
        get() = shouldShowToolbar

    /** showDefaultToolbar under the name some screens override. */
    open fun hasDefaultToolbar(): Boolean = showDefaultToolbar

    /** Shows the screen's default (loading) state until a result hides the loader. */
    open fun showDefaultScreen() = showLoader()

    /** showDefaultScreen() under the name some screens call while their page loads. */
    fun showFallback() = showDefaultScreen()

    /** Whether the navigation button is shown: no, unless the screen says so. */
    open fun isNavigationEnabled(): Boolean = false

    /** Whether the navigation is shown: no, unless the screen says so. */
    open fun shouldShowNavigation(): Boolean = false

    /** Whether the navigation is hidden: no, unless the screen says so. */
    open fun isNavigationHidden(): Boolean = false

    /** Whether the system navigation bar stays visible: yes, unless the screen hides it. */
    open fun isNavigationBarVisible(): Boolean = true

    /** Whether the bottom bar is shown: yes, unless the screen hides it. */
    open fun shouldShowBottomBar(): Boolean = true

    /** Whether the bottom widget is shown: yes, unless the screen turns it off. */
    open fun isBottomWidgetEnabled(): Boolean = true

    /** Whether the screen may ask for an app rating: yes, unless the screen turns it off. */
    open fun shouldShowRatingPrompt(): Boolean = true

    /** Screens that show a returns view answer true. */
    open fun isReturnsEnabled(): Boolean = false

    /** Screens with a search box in their toolbar answer true. */
    open fun isSearchEnabled(): Boolean = false

    /** Screens that handle back themselves answer true. */
    open fun hasCustomBackHandling(): Boolean = false

    /** Screens without the side drawer answer false. */
    open fun isDrawerEnabled(): Boolean = true

    /** Screens that do their own base and extra set-up answer false. */
    open fun usesBaseHandling(): Boolean = true

    open fun usesExtraHandling(): Boolean = true

    /** Screens hosting a mini app answer true. */
    open fun isMiniApp(): Boolean = false

    override fun onBackPressed() {
        if (!handleTechStarTrigger("back")) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true only when the event was handed on. onBackPressed then skips the default back
     * handling.
     */
    fun handleTechStarTrigger(triggerEventName: String): Boolean {
        techStarReferResponse?.let { response ->
            if (response.data?.triggerEvent == triggerEventName ||
                techStarReferResponse?.data?.triggerEvent == "user-first-interaction") {
                handleTriggerEvent(
                    eventName = pendingEventName,
                    responseData = techStarReferResponse?.data,
                    sourceType = triggerEventName,
                    originScreen = pendingSourceName
                )
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity).registerReceiver(
            finishActivityReceiver.value,
            IntentFilter("INTENT_BROADCAST_FINISH_ACTIVITY_TASK")
        )
        // Parsing the launch deep link, two notification actions and the result launcher all
        // depend on this flag. The finish-task and device-binding registrations do not.
        if(isRatingPromptEnabled){
            handleDeepLinkIntent(null)
            LocalBroadcastHelper.getInstance(this).registerReceiver(
                notificationReceiver.value,
                IntentFilter("intent_broadcast_notification_received")
            )
            LocalBroadcastHelper.getInstance(this).registerReceiver(
                notificationReceiver.value,
                IntentFilter("INTENT_BROADCAST_UNIVERSAL_DEEPLINK_RECEIVED")
            )
            // registerForActivityResult has to be called before the activity is started. The
            // launcher therefore stays null when isRatingPromptEnabled is false.
            activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    onActivityResultReceived(result)
                }

        }

        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity).registerReceiver(
            notificationReceiver.value,
            IntentFilter("INTENT_BROADCAST_DEVICE_BINDING_FLOW")
        )
        LifecycleScopes.of(this@FeatureBaseActivity).launchWhenCreated {
            checkUniversalDeepLink(this@FeatureBaseActivity)
        }
        observeViewModel()
    }

    /**
     * getIntent() still returns the old intent here, so the new one is passed in explicitly.
     * ComponentActivity.onNewIntent runs this after its super call, i.e. where a screen's own
     * onNewIntent calls super. It is a listener, not an override, so that screens may declare
     * onNewIntent with Intent or with Intent? (the framework method is Java).
     */
    private val newIntentListener = androidx.core.util.Consumer<Intent> { intent ->
        LifecycleScopes.of(this@FeatureBaseActivity).launchWhenCreated {
            checkUniversalDeepLink(this@FeatureBaseActivity)
        }
        handleDeepLinkIntent(intent)
    }

    init {
        addOnNewIntentListener(newIntentListener)
    }

    class ErrorDialogSetup(
        private val title: String,
        private val message: String,
        private val positiveText: String
    ) : (CommonDialogBuilder) -> Unit {
        override fun invoke(dialog: CommonDialogBuilder) {
            dialog.title = title
            dialog.content = message
            dialog.setPositiveButton(positiveText)
        }
    }

    class RetryDialogSetup(
        private val errorMsg: String,
        private val cancelable: Boolean,
        private val onRetry: (() -> Unit)?,
        private val activity: FeatureBaseActivity
    ) : (CommonDialogBuilder) -> Unit {

        override fun invoke(dialog: CommonDialogBuilder) {
            dialog.title = "Error"
            dialog.content = errorMsg
            dialog.cancelable = cancelable
            dialog.setPositiveButton("Retry") { onRetry?.invoke() }
            // "Go back" always finishes the activity. A null onRetry gives "Retry" no action of
            // its own.
            dialog.setNegativeButton("Go back") { activity.finish() }
        }
    }

    fun showErrorDialog(errorMsg: String, errorTitle: String = "Error", positiveButtonText: String = "Ok") {
        // No dialog while freeze is true. showConfirmDialog has no such check.
        if (freeze) return

        CommonDialogBuilder(this, ErrorDialogSetup(errorTitle, errorMsg, positiveButtonText)).create()
            .show()
    }

    /**
     * The error dialog of showErrorDialog, under the name the screens call (with the message only:
     * a screen's own showError(message, cta), as on the splash, stays its own).
     */
    fun showError(errorMsg: String) = showErrorDialog(errorMsg)

    /** A short message to the user, as a toast. */
    fun showMessage(message: String) = showToast(message)

    /** A short confirmation that an action succeeded, as a toast. */
    fun showSuccessMessage(message: String) = showToast(message)

    fun showRetryErrorDialog(errorMsg: String, cancelable: Boolean, onRetry: (() -> Unit)?) {
        if (freeze) return

        CommonDialogBuilder(this, RetryDialogSetup(errorMsg, cancelable, onRetry, this)).create()
            .show()
    }

    fun showConfirmDialog(
        title: String, message: String, positiveText: String = "Ok",
        negativeText: String = "Go back", positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null, cancelable: Boolean = false
    ) {
        CommonDialogBuilder(
            this, ShowDialogAction(
                title,
                message,
                positiveText,
                negativeText,
                positiveAction,
                negativeAction,
                cancelable
            )
        ).create().show()
    }


    final override fun getResourceValidationsConfig(): ResourceValidationsConfigData? =
        userConfig?.resourceValidationsConfig

    fun sendProcessRecreatedEvent(extraProps: Array<out Pair<String, Any?>>) {
        AnalyticsHelper.trackEventPairs(this, "process_recreated", *extraProps)
    }

    fun updateUserProfile(callback: (() -> Unit)?) {
        LifecycleScopes.of(this).launch {
            sessionHelper?.syncUserProfile()
            // Runs after the sync even when sessionHelper is null.
            callback?.invoke()
        }
    }

    /** The app's user prefs, holding the logged-in member id and the active (switched-to) one. */
    fun userSession(): UserPrefs = (application as BaseApplication).tracker

    /** The session helper through which the active member is switched; null without one. */
    fun userPreferences(): UserRepository? = sessionHelper

    /** Reloads the profile of the member now active, then runs onSwitched. */
    fun switchAccount(onSwitched: () -> Unit) = updateUserProfile(onSwitched)

    /** Reloads the user's profile (e.g. after accounts changed), then runs onRefreshed. */
    fun refreshUserProfile(onRefreshed: () -> Unit) = updateUserProfile(onRefreshed)

    /**
     * Clears the session and logs out on the server (skipped without a session helper), then
     * clears the local login and finishes this screen.
     */
    fun logout() {
        AnalyticsHelper.track(this, "Logout clicked", emptyArray(), false)
        showProgress()
        LifecycleScopes.of(this).launch {
            sessionHelper?.run {
                clearSession()
                RemoteSource.safeApiCall { userApi().logout() }
            }
            AppUtils.logout(application)
            hideProgress()
            finish()
        }
    }

    override fun onProcessRecreated(screenName: String) {
        val sid = userConfig?.sessionId ?: ""
        AnalyticsHelper.trackAppHealth(
            this,
            "process_recreated",
            hashMapOf(
                "ind_session_id" to sid,
                "screen_name" to screenName
            )
        )
        // The same event name is sent twice, once as app health and once as a regular event.
        sendProcessRecreatedEvent(arrayOf("ind_session_id" to sid, "screen_name" to screenName))
    }

    override fun onSslError() {
        Logger2.log("SSL : ssl activity fired")
        startActivity(Intent(this, SslErrorHandlerActivity::class.java))
    }

    final override fun trackEvent(
        event: String,
        props: Array<out Pair<String, Any?>>,
        showCaseEvents: Boolean
    ) {
        AnalyticsHelper.track(this, event, *props, showCaseEvents = showCaseEvents)
    }

    final override fun trackAppHealthEvent(
        event: String,
        extra: HashMap<String, Any>?
    ) {
        AnalyticsHelper.trackAppHealth(this, event, extra)
    }

    final override fun trackScreenEvent(
        screenName: String,
        errorDescription: String?,
        errorCode: Double?
    ) {
        AnalyticsHelper.trackMutualFundSuccess(this, screenName, errorDescription, errorCode)
    }

    val notificationReceiver = lazy { IntentBroadcastReceiver(this) }

    val screenshotObserver: FeatureBaseActivity.ScreenshotObserver =
        ScreenshotObserver(Handler(Looper.getMainLooper()))

    inner class ScreenshotObserver(handler: Handler?) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // Repeated notifications for the same uri are ignored. The uri is recorded before the
            // dialog check, so a uri skipped while a dialog is up is not captured later.
            if (uri != null && lastMediaUri != uri) {
                lastMediaUri = uri
                for (fragment in supportFragmentManager.fragments) {
                    // Any DialogFragment held by the fragment manager suppresses the capture.
                    if (fragment is DialogFragment) return
                }
                ViewUtils.captureView(
                    view = window.decorView.rootView,
                    activity = this@FeatureBaseActivity,
                    x = 0,
                    y = 0,
                    callback = ScreenshotSaveCallback(this@FeatureBaseActivity)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activityName = getScreenName()
        val pageName = getDynamicScreenName()
        // Sharing needs isDefaultEnabled and enableScreenShotSharing, and then one of: all
        // screens, this activity's name listed, or this page name listed. A missing config counts
        // as false.
        val supportScreenShotSharing = (userConfig?.isDefaultEnabled == true && (
                userConfig?.screenShotShareConfig?.enableScreenShotSharing == true &&
                        ((userConfig?.screenShotShareConfig?.supportAllScreens == true) || (userConfig?.screenShotShareConfig?.supportedActivities?.contains(
                            activityName
                        ) == true) || (userConfig?.screenShotShareConfig?.supportedWidgetPages?.contains(
                            pageName
                        ) == true))))

        if (supportScreenShotSharing) {
            // Registered per resume and removed again in onPause. onDestroy also unregisters it.
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver)
        }
        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity).registerReceiver(
            bindingReceiver.value,
            IntentFilter("INTENT_BROADCAST_REVOKE_DEVICE_BINDING")
        )
        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity).registerReceiver(
            bindingReceiver.value, IntentFilter("mpinFlow")
        )
        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity).registerReceiver(
            bindingReceiver.value, IntentFilter("mpin_result")
        )
    }

    override fun onPause() {
        contentResolver.unregisterContentObserver(screenshotObserver)
        super.onPause()
        LocalBroadcastHelper.getInstance(this@FeatureBaseActivity)
            .unregisterReceiver(bindingReceiver.value)
    }

    open fun shouldFinishForDeepLink(deepLink: String) =
        false

    val finishActivityReceiver = lazy { FinishActivityReceiver(this) }

    /**
     * With a null argument the activity's current intent is read.
     */
    fun handleDeepLinkIntent(intent: Intent?) {
        val receivedIntent = intent ?: this.intent
        // Cleared first, so an intent without "deeplink_url" leaves no params from an earlier one.
        deeplinkParams.clear()
        val deepLink = receivedIntent.getStringExtra("deeplink_url") ?: return

        try {
            // Decoded once before parsing. URLDecoder also turns '+' into a space.
            val decodedUrl = URLDecoder.decode(deepLink, Charsets.UTF_8.displayName())

            // toHttpUrlOrNull gives null for anything but http or https. Such links yield no
            // params and no finish receiver.
            val parsedUrl = decodedUrl?.toHttpUrlOrNull()

            parsedUrl?.let { url ->
                for (name in url.queryParameterNames) {
                    // For a repeated name only the first value is kept. Empty values are dropped,
                    // so "a?id=7&tab=" keeps only id=7.
                    val value = url.queryParameter(name)
                    if (!value.isNullOrEmpty()) {
                        deeplinkParams[name] = value
                    }
                }

                // Receives the raw, still-encoded string, not the decoded one.
                if (shouldFinishForDeepLink(deepLink)) {
                    LocalBroadcastHelper.getInstance(this).registerReceiver(
                        finishActivityReceiver.value,
                        IntentFilter("INTENT_BROADCAST_FINISH_ACTIVITY")
                    )
                }
            }

        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(IllegalArgumentException("extractQueryParamsFromDeepLink() -- $e"))
        }
    }

    val ratingPromptReceiver = lazy { RatingPromptReceiver(this@FeatureBaseActivity) }

    override fun onStart() {
        // Registered before super.onStart and removed after super.onStop, so it is live for the
        // whole started span.
        if (isRatingPromptEnabled) {
            LocalBroadcastHelper.getInstance(this).registerReceiver(
                ratingPromptReceiver.value,
                IntentFilter("show_rating_prompt")
            )
        }

        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (isRatingPromptEnabled) {
            LocalBroadcastHelper.getInstance(this@FeatureBaseActivity)
                .unregisterReceiver(ratingPromptReceiver.value)
        }
    }

    override fun onDestroy() {
        // Each unregister has its own try, so a failure on the first does not skip the second.
        try {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(
                finishActivityReceiver.value
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(
                notificationReceiver.value
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        processedDeepLinks.clear()
        contentResolver.unregisterContentObserver(screenshotObserver)
        super.onDestroy()
    }

    final override fun clearSessionIfForeground() {
        (application as? BaseApplication)?.run {
            // Clears only while some activity of the process is at least STARTED.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                clearSession()
            }
        }
    }

    val bindingReceiver = lazy { MpinResultReceiver(this) }
    val appStateManager by lazy { BioMetricManager.getInstance(application) }

    // Marks every launched intent as an internal route started without a result request.
    final override fun startActivity(intent: Intent?) {
        // putExtra returns the same Intent, so the caller's object is changed. A null intent is
        // passed on as null.
        super.startActivity(
            intent?.putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true)
                ?.putExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", true)
        )
    }

    final override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(
            intent?.putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true)
                ?.putExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", true),
            options
        )
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Plain starts reach here with requestCode -1 and the flag already true from
        // startActivity, so they keep it. Only a real result request (code 0 or more) that did not
        // set the flag itself is marked false.
        if (!intent.getBooleanExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", false) && requestCode >= 0) {
            intent.putExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", false)
        }
        // Every launch, plain or for a result, leaves tagged as an internal route. putExtra
        // changes the caller's own Intent.
        super.startActivityForResult(intent.putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true), requestCode)
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (!intent.getBooleanExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", false) && requestCode >= 0) {
            intent.putExtra("INTENT_DEEPLINK_STARTED_WITHOUT_FOR_RESULT_FLAG", false)
        }
        super.startActivityForResult(intent.putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true), requestCode, options)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.feedback) {
            // Null or blank consumes nothing. The menu is still inflated for a blank, non-null
            // value.
            if (feedbackPage.isNullOrBlank()) {
                return false
            }
            val helpCenterLauncher = HelpCenterLauncher(this)
            val page = feedbackPage ?: ""
            helpCenterLauncher.openHelpCenter(
                if (page.isEmpty()) "general" else page,
                Pair("page", HelpCenterLauncher.pageTitle(page))
            )
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The feedback menu appears whenever feedbackPage is non-null.
        val menuId = if(feedbackPage != null) {R.menu.menu_feedback} else {null}
        menuId?.let {
            menuInflater.inflate(menuId, menu)
            return true
        }
        return false
    }

}
