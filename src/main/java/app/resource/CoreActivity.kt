package app.resource

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import app.data.coroutines.CommonRepository
import app.prefs.UserPrefs
import app.ui.AppUtils
import com.raltanex.common.model.FcmNotificationData
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ResourceValidationsConfigData
import com.raltanex.core.util.manager.LogOutListener
import com.raltanex.core.util.manager.LogOutReceiver
import com.raltanex.core.util.manager.SslErrorListener
import java.net.URLDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Root of the app's activities. It owns what every screen shares: the secure-window flag, the
 * "no internet" strip, the unsecured Wi-Fi warning, SSL error handling, process-recreation and
 * screen tracking, and the query params of the link the screen was opened with.
 *
 * The hooks come under two sets of names, the FeatureBaseActivity set and the BaseActivity set;
 * each FeatureBaseActivity hook falls back on its BaseActivity counterpart, so a subclass may
 * override either.
 */
abstract class CoreActivity : AppCompatActivity(), LogOutListener {

    /**
     * Set once the activity has saved its state, until it resumes again: no dialogs meanwhile.
     */
    var freeze: Boolean = false

    /** Drag gestures (the swipe-to-claim screens) are taken only while the activity is not frozen. */
    fun isInteractionEnabled(): Boolean = !freeze

    /**
     * A handler a fragment sets to take the back press; null hands it back to the activity.
     */
    private var onBackPressedHandler: (() -> Unit)? = null

    fun setOnBackPressed(handler: (() -> Unit)?) {
        onBackPressedHandler = handler
    }

    override fun onBackPressed() {
        val handler = onBackPressedHandler
        if (handler != null) handler() else super.onBackPressed()
    }

    /**
     * Screens that turn this off (splash) get no "no internet" strip and no Wi-Fi warning.
     */
    open val isBaseFeatureEnabled: Boolean
        get() = true

    internal val coreBinding: CoreBinding by lazy { CoreBinding.attach(this) }

    private val sslErrorListener = SslErrorListener(this) { sslErrorHandler2(it) }

    /** Set by LogOutReceiver when the user is logged out (AppUtils.logout's broadcast). */
    override val loggedOutState = androidx.lifecycle.MutableLiveData<Boolean>()

    private val logOutReceiver by lazy { LogOutReceiver(this) }

    /** Screens that turn this off stay open when the user is logged out. */
    open fun needLogOutListener(): Boolean = true

    /**
     * The app-wide settings and remote config (BaseActivity keeps its own lazy copy).
     */
    open val sessionManager: CommonRepository?
        get() = CommonRepository.getInstance(application as BaseApplication)

    // The app's preferences, under the names callers use.
    open fun getAppComponent(): UserPrefs = (application as BaseApplication).tracker
    open fun provideCoreComponent(): UserPrefs = getAppComponent()
    fun preferenceHelper(): UserPrefs = provideCoreComponent()
    fun getPreferenceHelper(): UserPrefs = provideCoreComponent()
    fun getUserPrefs(): UserPrefs = provideCoreComponent()
    fun getPrefsHelper(): UserPrefs = provideCoreComponent()
    val appPreferences: UserPrefs get() = provideCoreComponent()
    val appPrefs: UserPrefs get() = provideCoreComponent()
    val stocksRepository: UserPrefs get() = provideCoreComponent()

    private var navParamsIntent: Intent? = null
    private val navParamsMap = HashMap<String, String>()

    /**
     * Query params of the link in the current intent's "deeplink_url" extra (empty values kept).
     * The map is rebuilt when the intent changes, so changes made to it last until then.
     */
    val navParams: HashMap<String, String>
        get() {
            val current = intent
            if (navParamsIntent !== current) {
                navParamsIntent = current
                navParamsMap.clear()
                current?.getStringExtra("deeplink_url")?.let { link ->
                    URLDecoder.decode(link, Charsets.UTF_8.name()).toHttpUrlOrNull()?.let { url ->
                        for (name in url.queryParameterNames) {
                            navParamsMap[name] = url.queryParameter(name).orEmpty()
                        }
                    }
                }
            }
            return navParamsMap
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        if (needLogOutListener()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(logOutReceiver, android.content.IntentFilter("intent_user_logged_out"))
            // Logged out: the app starts again from the splash, which opens the login page.
            loggedOutState.observe(this) { loggedOut ->
                if (loggedOut == true) {
                    startActivity(Intent(this, splash.SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
            }
        }
        // Saved state in a process that has not created an activity yet means the system killed
        // and recreated the process; a rotation keeps the process and is not reported.
        if (savedInstanceState != null && !processStarted) {
            onProcessRecreated(getScreenName())
        }
        processStarted = true
    }

    override fun onDestroy() {
        if (needLogOutListener()) LocalBroadcastManager.getInstance(this).unregisterReceiver(logOutReceiver)
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        freeze = false
        val actions = ArrayList(readyActions)
        readyActions.clear()
        actions.forEach { it() }
    }

    private val readyActions = ArrayList<() -> Unit>()

    /**
     * Runs [function] now, or on the next resume while the state is saved ([freeze]).
     */
    fun whenReady(function: () -> Unit) {
        if (freeze) readyActions.add(function) else function()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        freeze = true
    }

    open fun getScreenName(): String = javaClass.simpleName

    open fun getDynamicScreenName(): String? = null

    open fun isPullToRefreshEnabled(): Boolean = true

    open fun hasToolbar(): Boolean = false

    // Screens written for other versions of the base name the toolbar and navigation switches
    // differently; each name stands here with the default of the screen that does not override it.

    /** Whether the toolbar is shown: by default as hasToolbar(). */
    open fun shouldShowToolbar(): Boolean = hasToolbar()

    /** shouldShowToolbar() for the screens that declare it as a property. */
    open val shouldShowToolbar: Boolean
        get() = shouldShowToolbar()

    /** Whether the toolbar is shown: by default as hasToolbar(). */
    open fun isToolbarVisible(): Boolean = hasToolbar()

    /** isToolbarVisible() under the name some screens override. */
    open fun isToolbarEnabled(): Boolean = hasToolbar()

    /** Whether the toolbar shows a back button: no, unless the screen says so. */
    open fun isBackEnabled(): Boolean = false

    /** isBackEnabled() under the name some screens override: whether the toolbar shows a home button. */
    open fun showsHomeButton(): Boolean = isBackEnabled()

    /** Whether the toolbar is hidden: the opposite of hasToolbar(), under the name some screens override. */
    open fun isToolbarHidden(): Boolean = !hasToolbar()

    /**
     * Hides the soft keyboard of the focused view (else of the window) after a short wait, then
     * runs [onKeyboardHide] if given.
     */
    fun hideKeyboard(onKeyboardHide: (() -> Unit)? = null) {
        val token = currentFocus?.windowToken ?: window.decorView.windowToken
        lifecycleScope.launch { hideKeyboardCoroutine(token, onKeyboardHide) }
    }

    /** Hides the action bar of a screen whose fragment draws its own header. */
    fun hideToolbar() {
        supportActionBar?.hide()
    }

    /** Sets up the support action bar a fragment has just set: title from the toolbar, back arrow shown. */
    open fun setupToolbar() {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** Whether the bottom navigation is shown: yes, unless the screen hides it. */
    open fun isBottomNavVisible(): Boolean = true

    /** Whether the screen's top bar is on: no, unless the screen says so. */
    open fun isTopBarEnabled(): Boolean = false

    open fun isTransparentScreen(): Boolean = false

    open fun isTransparent(): Boolean = isTransparentScreen()

    open fun isFullScreen(): Boolean = false

    open fun isHomeScreen(): Boolean = false

    /**
     * Persistent screens (home) stay open when a flow started on them moves on.
     */
    open fun isPersistent(): Boolean = isHomeScreen()

    open fun onNotificationReceived(intent: Intent, data: FcmNotificationData?) {}

    open fun onPreInit() {}

    /** Called by a bottom sheet of this activity when it is dismissed; screens that care override it. */
    open fun onBottomSheetDismissed() {}

    open fun applySecureFlag() {}

    open fun onInternetConnected() {}

    open fun onInternetDisconnected() {}

    /**
     * Shows or hides the "no internet" strip for the new connectivity state.
     */
    open fun onInternetConnectivityChanged(hasInternetConnection: Boolean) {
        lifecycleScope.launch { connectivityChangeCoroutine(hasInternetConnection) }
    }

    open fun onUnsecuredWifiDetected(errorMessage: String) = onUnsecuredWifiError(errorMessage)

    open fun onUnsecuredWifiError(errorMessage: String) {}

    open fun setStringOverrides(vararg params: Pair<String, String>) = setExtraParams(*params)

    open fun setExtraParams(vararg extraParams: Pair<String, String>) {}

    open fun getResourceValidationsConfig(): ResourceValidationsConfigData? = null

    open fun onProcessRecreated(screenName: String) = reportProcessRecreated(screenName)

    open fun reportProcessRecreated(screenName: String) {}

    open fun onSslError() = showSslErrorScreen()

    open fun showSslErrorScreen() {}

    open fun clearSessionIfForeground() {}

    open fun trackEvent(event: String, props: Array<out Pair<String, Any?>>, showCaseEvents: Boolean) {}

    open fun trackAppHealthEvent(event: String, extra: HashMap<String, Any>?) =
        trackEventMap(event, HashMap<String, Any?>(extra.orEmpty()))

    open fun trackEventMap(eventName: String, eventProperties: HashMap<String, Any?>) {}

    open fun trackScreen(screenName: String) = trackScreenEvent(screenName, null, null)

    open fun trackScreenEvent(screenName: String, errorDescription: String?, errorCode: Double?) =
        trackScreen(screenName, errorDescription, errorCode)

    open fun trackScreen(screen: String, category: String?, latencyMs: Double?) {}

    /** Whether the screen's views are tracked: yes, unless the screen says otherwise. */
    open fun shouldTrackScreenView(): Boolean = true

    /**
     * Tracks the screen view; a dynamic (server page) name wins over the screen name.
     */
    fun onScreenResumed(dynamicScreenName: String?) {
        if (shouldTrackScreenView()) trackScreen(dynamicScreenName ?: getScreenName())
    }

    fun sendAnalyticsEvent(event: String, props: Map<String, Any>) = trackAppHealthEvent(event, HashMap(props))

    fun logEvent(event: String, vararg props: Pair<String, Any?>, isCritical: Boolean = false) =
        trackEvent(event, props, isCritical)

    /**
     * Fresh SSL config comes from the SSL error screen, which fetches it and records the time.
     */
    fun fetchSslConfig() = onSslError()

    open fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A message a widgets page sends up: a snackbar over [context]'s content, its text in
     * [textColor]; an error stays longer. A null message shows nothing.
     */
    fun showMessage(context: Activity, message: String?, @ColorRes textColor: Int, isError: Boolean) {
        if (message.isNullOrEmpty()) return
        val snackbar = AppUtils.makeSnackbar(
            context.findViewById(android.R.id.content),
            message,
            if (isError) Snackbar.LENGTH_LONG
            else Snackbar.LENGTH_SHORT
        )
        snackbar.setTextColor(ContextCompat.getColor(context, textColor))
        snackbar.show()
    }

    private var progressDialog: Dialog? = null

    /**
     * A progress indicator over the screen, with [message] under it when given; [inBackground]
     * keeps the screen visible behind it (no dialog background). A second call replaces the first.
     */
    open fun showProgress(message: String? = null, cancellable: Boolean = true, inBackground: Boolean = false) {
        hideLoading()
        progressDialog = Dialog(this).apply {
            setContentView(LinearLayout(this@CoreActivity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ProgressBar(this@CoreActivity))
                if (message != null) addView(TextView(this@CoreActivity).apply { text = message })
            })
            setCancelable(cancellable)
            if (inBackground) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    open fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun hideProgress() = hideLoading()

    fun showLoader(message: String? = null) = showProgress(message)

    fun showLoading() = showProgress()

    fun hideLoader() = hideLoading()

    fun showProgressBar() = showProgress()

    fun hideProgressBar() = hideLoading()

    fun showSimpleErrorAlert(message: String?) = app.actions.FeatureBaseActivity.showSimpleErrorAlert(this, message)

    fun isLoggedIn(): Boolean = BaseApplication.tokenManager.hasToken()

    /** Whether the device has a connected network right now. */
    val isNetworkConnected: Boolean
        get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager)
            ?.activeNetworkInfo?.isConnected == true

    fun showUnsecuredWifiWarning(errorMessage: String) {
        if (isBaseFeatureEnabled) onUnsecuredWifiDetected(errorMessage)
    }

    /**
     * Called from the network callback thread; the strip is updated on the main thread.
     */
    fun handleConnectivityChanged(connected: Boolean) {
        if (!isBaseFeatureEnabled) return
        lifecycleScope.launch { connectivityChangeCoroutine(connected) }
    }

    fun openNavlink(navLink: String, isHomeScreen: Boolean) = AppUtils.openDeeplink(this, navLink, isHomeScreen)

    /** Called with a link this screen is about to route, before it is routed; screens that need it override this. */
    open fun checkDeeplinkForResult(url: String) {}

    /** setStatusBarColor for this screen, under the name some screens call. */
    fun configureStatusBar(color: String?, @ColorRes defaultColor: Int, lightContent: Boolean) =
        setStatusBarColor(this, color, defaultColor, lightContent)

    /** setStatusBarColor for [activity], under the name the screens call. */
    fun applyStatusBarColor(activity: Activity, color: String?, @ColorRes defaultColor: Int, lightContent: Boolean) =
        setStatusBarColor(activity, color, defaultColor, lightContent)

    /** setStatusBarColor for [activity], under the name the trade detail screen calls. */
    fun applyBackgroundGradient(activity: Activity, color: String?, @ColorRes defaultColor: Int, lightContent: Boolean) =
        setStatusBarColor(activity, color, defaultColor, lightContent)

    /** Dark status bar icons, for a light bar (the collapsed white toolbar). */
    fun setDarkStatusBarIcons() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** setDarkStatusBarIcons under the name CollapsibleFragment calls once its app bar is set up. */
    fun setupAppBarBehavior() = setDarkStatusBarIcons()

    /** A light status bar (Android's LIGHT_STATUS_BAR): dark icons over a light background. */
    fun setLightStatusBar() = setDarkStatusBarIcons()

    /** Light (white) status bar icons, for a dark or coloured bar behind them. */
    fun setLightStatusBarIcons() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    /** The collapsed (white) app bar wants dark status bar icons. */
    fun applyCollapsedAppBarStyle() = setDarkStatusBarIcons()

    /** The expanded (coloured) app bar wants light status bar icons. */
    fun applyExpandedAppBarStyle() = setLightStatusBarIcons()

    /**
     * The views CoreActivity lays over every screen: the "no internet" strip at the bottom.
     */
    class CoreBinding(val noInternetLinear: LinearLayout) {
        companion object {
            fun attach(activity: Activity): CoreBinding {
                val strip = LinearLayout(activity).apply {
                    gravity = Gravity.CENTER
                    setBackgroundColor(Color.parseColor("#D32F2F"))
                    visibility = View.GONE
                    alpha = 0f
                    addView(TextView(activity).apply {
                        text = "No internet connection"
                        setTextColor(Color.WHITE)
                        setPadding(0, 12, 0, 12)
                    })
                }
                activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
                    strip,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                )
                return CoreBinding(strip)
            }
        }
    }

    /**
     * Recolours this activity's status bar as setStatusBarColor does; [context] is the caller's
     * (the colour resource is read from this activity).
     */
    fun updateStatusBarColor(context: Context, color: String?, @ColorRes defaultColor: Int, lightContent: Boolean) {
        setStatusBarColor(this, color, defaultColor, lightContent)
    }

    companion object {
        /**
         * False until the first activity of this process is created.
         */
        private var processStarted = false

        /**
         * A color that does not parse falls back to defaultColor. lightContent gives light
         * (white) status bar icons, for dark colors.
         */
        fun setStatusBarColor(activity: Activity, color: String?, @ColorRes defaultColor: Int, lightContent: Boolean) {
            val window = activity.window
            window.statusBarColor = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(activity, defaultColor)
            }
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightContent
        }

        /** Opens home as the root of a new task, leaving none of the current screens behind. */
        fun openDashboardScreen(activity: Activity) {
            activity.startActivity(BaseApplication.navigator().homeIntent(activity))
        }

        /**
         * Opens sign-in, the login widget page that the splash screen's login flow opens, for a
         * result under [requestCode]; [extras] go with it.
         */
        fun startSignIn(activity: Activity, extras: Bundle?, requestCode: Int) {
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.app.example/widget/page-without-dashboard?page=loginScreen"))
            intent.setPackage(activity.packageName)
            extras?.let { intent.putExtras(it) }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

private val CoreActivity.binding: CoreActivity.CoreBinding
    get() = coreBinding

/**
 * Waits 200 ms, then hides using the receiver IBinder as the window token (null before the window
 * is attached: nothing to hide), and runs the callback
 * afterwards.
 */
val CoreActivity.hideKeyboardCoroutine: suspend IBinder?.(onKeyboardHide: (() -> Unit)?) -> Unit
    get() = {
        delay(200)
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this, 0)
        it?.invoke()
    }

val CoreActivity.connectivityChangeCoroutine: suspend (hasInternet: Boolean) -> Unit
    get() = {
        with(binding) {
            // Visibility changes at once; the alpha animation does not delay it.
            if (it) {
                noInternetLinear.visibility = View.GONE
                noInternetLinear.animate().alpha(0f)
                onInternetConnected()
            } else {
                noInternetLinear.visibility = View.VISIBLE
                noInternetLinear.animate().alpha(1f)
                onInternetDisconnected()
            }
        }
    }
