/*
 * Adds app-wide behaviour that screens share on top of CoreActivity. It lazily looks up the
 * session and user-profile repositories from the BaseApplication and uses them to answer
 * CoreActivity's hooks. Analytics calls go to AnalyticsHelper, SSL failures open a dedicated
 * activity, and secure-window and unsecured-Wi-Fi handling depend on session settings. onCreate
 * runs the base setup first, then the status-bar change, then initViewModel.
 */
package app.actions

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import logging.Logger2
import app.prefs.UserPrefs
import app.resource.CoreActivity
import com.raltanex.common.sslErrorHandler.SslErrorHandlerActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ResourceValidationsConfigData
import kotlinx.coroutines.launch

abstract class BaseActivity : CoreActivity() {

    /**
     * This is built on first access and is null only when application is null. A
     * non-BaseApplication application throws instead. Callers use ?. on it, so a null turns those
     * hooks into no-ops.
     */
    override val sessionManager by lazy {
        (application as BaseApplication?)?.let {
            CommonRepository.getInstance(it)
        }
    }

    val userProfileManager by lazy {
        (application as BaseApplication?)?.let {
            UserRepository.getInstance(it)
        }
    }

    /**
     * Unlike the two repositories, this uses a non-null cast, so it throws if application is null
     * or is not a BaseApplication.
     */
    override fun getAppComponent(): UserPrefs = (application as BaseApplication).tracker

    override fun getResourceValidationsConfig(): ResourceValidationsConfigData? {
        return sessionManager?.resourceValidationsConfig
    }

    override fun reportProcessRecreated(screenName: String) {
        // A missing session id is sent as an empty string, so the events below still go out.
        val sessionId = sessionManager?.sessionId ?: ""

        AnalyticsHelper.trackAppHealth(
            this,
            "process_recreated",
            mapOf(
                Pair("ind_session_id", sessionId),
                Pair("screen_name", screenName)
            )
        )

        // The same "process_recreated" event is also sent through trackEventPairs, so it is
        // reported on two paths with the same two properties.
        trackProcessRecreated(
            Pair("ind_session_id", sessionId),
            Pair("screen_name", screenName)
        )
    }

    override fun showSslErrorScreen() {
        Logger2.log("SSL : ssl activity fired")
        startActivity(Intent(this, SslErrorHandlerActivity::class.java))
    }

    override fun applySecureFlag() {
        // The window is left unsecured only when isDefaultEnabled is exactly true. If the session
        // manager is null or the value is false, FLAG_SECURE is set, which blocks screenshots of
        // this screen.
        if (sessionManager?.isDefaultEnabled == true) return
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPreInit() {
    }

    override fun onUnsecuredWifiError(errorMessage: String) {
        showErrorMessage(errorMessage)
        // This records on the session's config that the error was shown. If the session manager or
        // its config is null, the message still appears but nothing is recorded.
        sessionManager?.unsecuredWifiConfig?.shownForSession = true
    }

    override fun setExtraParams(vararg extraParams: Pair<String, String>) {
        // This replaces the whole overrides map instead of merging into it. With duplicate keys
        // the later pair wins: ("a","1"),("a","2") gives {a=2}. No pairs gives an empty map.
        sessionManager?.stringOverrides = mutableMapOf<String, String>().apply {
            extraParams.forEach {
                put(it.first, it.second)
            }
        }
    }

    override fun trackEvent(eventName: String, eventProperties: Array<out Pair<String, Any?>>, urgent: Boolean) {
        AnalyticsHelper.track(this, eventName, *eventProperties, urgent)
    }

    override fun trackEventMap(eventName: String, eventProperties: HashMap<String, Any?>) {
        AnalyticsHelper.trackAppHealth(this, eventName, eventProperties)
    }

    override fun trackScreen(screen: String, category: String?, latencyMs: Double?) {
        AnalyticsHelper.trackMutualFundSuccess(this, screen, category, latencyMs)
    }

    /**
     * Screens that build their view model in one place do it here; onCreate calls it right after
     * the base setup, before the subclass's own onCreate body goes on.
     */
    open fun initViewModel() {}

    /** Screens with a light status bar answer true: onCreate then draws its icons dark. */
    open val lightStatusBar: Boolean
        get() = false

    /** Screens that may be shown before the user has finished onboarding answer true. */
    open val allowWithoutOnboarding: Boolean
        get() = false

    /** The app's user prefs (their SharedPreferences and its editor), as the older screens name them. */
    val corePrefs: UserPrefs
        get() = getAppComponent()

    /**
     * The base setup must finish before the status bar is changed or the view model is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (lightStatusBar) setDarkStatusBarIcons()
        initViewModel()
    }

    /** Logs a tap on [view] under its id name and label. */
    fun logClickEvent(view: View) {
        // getResourceEntryName throws for a view with no resource id, so id becomes null instead
        // of crashing. The label is filled only for TextView and its subclasses.
        val id = runCatching { resources.getResourceEntryName(view.id) }.getOrNull()
        AnalyticsHelper.trackEventPairs(this, "click", Pair("view", id), Pair("label", (view as? TextView)?.text?.toString()))
    }

    fun trackProcessRecreated(vararg properties: Pair<String, String>) {
        AnalyticsHelper.trackEventPairs(this, "process_recreated", *properties)
    }

    fun updateUserProfile(c: (() -> Unit)? = null) {
        // The coroutine is cancelled when the activity is destroyed, so c may never run. If
        // userProfileManager is null, c still runs right away.
        lifecycleScope.launch {
            userProfileManager?.syncUserProfile()
            c?.invoke()
        }
    }

}
