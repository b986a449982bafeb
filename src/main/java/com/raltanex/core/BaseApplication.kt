/*
 * Abstract application base that builds the navigation, token store and JSON helper in onCreate
 * and keeps them in the companion's lateinit fields, with the instance itself stored last. It then
 * watches the process lifecycle and maps process start and stop to onAppForeground and
 * onAppBackground. The companion and the nested objects hand out those same singletons under many
 * alias names. Reading any of them before onCreate has run throws
 * UninitializedPropertyAccessException. Event tracking ends in the abstract trackEvent, always
 * tagged with source "app_health". Subclasses supply networking, analytics, Gson, prefs and
 * logout.
 */
package com.raltanex.core

import android.content.Context
import androidx.activity.u_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.livedata.GsonHelper
import app.navigation.NavigationState
import app.network.AppNavigation
import app.prefs.UserPrefs
import app.session2.TokenStore2
import application.ApplicationBase
import com.google.gson.Gson
import com.raltanex.android.App
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.rest.data.api.RetrofitFactory
import json.mapping.ScreenProvider
import kotlinx.coroutines.CoroutineScope

abstract class BaseApplication : ApplicationBase(), DefaultLifecycleObserver, ScreenProvider {

    companion object Instances {

        /**
         * Assigned last in onCreate, after the three singletons below.
         */
        lateinit var app: BaseApplication

        /**
         * The JvmName is needed because the default Java getter getAppBuildMeta() would clash with
         * the getAppBuildMeta() function declared further down.
         */
        @get:JvmName("appBuildMetaValue")
        lateinit var appBuildMeta: AppNavigation

        /**
         * Renamed for Java because getJsonParser() already exists as a function in this companion.
         */
        @get:JvmName("jsonParserValue")
        lateinit var jsonParser: GsonHelper

        /**
         * Renamed for Java because getTokenManager() already exists as a function in this
         * companion.
         */
        @get:JvmName("tokenManagerValue")
        lateinit var tokenManager: TokenStore2

        /**
         * Whether sensitive values are masked (read by the text bindings); also set as
         * isSensitiveMaskingOn.
         */
        var initialized: Boolean = false

        // The same singletons under the other names callers use.
        var isSensitiveMaskingOn: Boolean
            get() = initialized
            set(value) { initialized = value }
        /**
         * Renamed for Java because getInstance() below has the same JVM signature.
         */
        @get:JvmName("instanceValue")
        val instance: BaseApplication get() = app
        fun instance(): BaseApplication = app
        fun getInstance(): BaseApplication = app
        fun getAppContext(): Context = app
        fun appComponent(): BaseApplication = app
        fun getAppBuildMeta(): AppNavigation = appBuildMeta
        fun navigator(): AppNavigation = appBuildMeta
        fun getAppNavigator(): AppNavigation = appBuildMeta
        fun jsonParser(): GsonHelper = jsonParser
        fun getJsonParser(): GsonHelper = jsonParser
        fun getJsonHelper(): GsonHelper = jsonParser
        fun getSerializer(): GsonHelper = jsonParser
        fun jsonSerializer(): GsonHelper = jsonParser
        /**
         * Renamed so its getter does not clash with getJsonConverter().
         */
        @get:JvmName("jsonConverterValue")
        val jsonConverter: GsonHelper get() = jsonParser
        fun jsonConverter(): GsonHelper = jsonParser
        fun getJsonConverter(): GsonHelper = jsonParser
        /**
         * Renamed so its getter does not clash with getGsonHelper().
         */
        @get:JvmName("gsonHelperValue")
        val gsonHelper: GsonHelper get() = jsonParser
        fun gsonHelper(): GsonHelper = jsonParser
        fun getGsonHelper(): GsonHelper = jsonParser
        val mapper: GsonHelper get() = jsonParser
        val appLogger: GsonHelper get() = jsonParser
        val jsonSerializerHolder: JsonSerializerHolder get() = JsonSerializerHolder
        /**
         * Renamed so its getter does not clash with getGson() below; both ask the stored app, so
         * both need onCreate to have run.
         */
        @get:JvmName("gsonValue")
        val gson: Gson get() = app.getGson()
        fun getGson(): Gson = app.getGson()
        fun getTokenManager(): TokenStore2 = tokenManager
        fun tokenManager(): TokenStore2 = tokenManager
        fun sessionManager(): TokenStore2 = tokenManager
        val accessTokenManager: TokenStore2 get() = tokenManager
        val userManager: TokenStore2 get() = tokenManager
        val storageManager: StorageManager get() = StorageManager

        /**
         * Always tags the event with source "app_health"; null params are sent as an empty map.
         */
        fun trackEventWithDefaults(
            app: BaseApplication,
            event: String,
            params: Map<String, @JvmSuppressWildcards Any?>? = null,
            firebaseOnly: Boolean = false
        ) {
            // The call goes to the app passed in, not the companion field, which shadows here.
            // Copying into a LinkedHashMap keeps the caller's key order and widens the keys to
            // String?, matching trackEvent.
            app.trackEvent(
                firebaseOnly = firebaseOnly,
                params = LinkedHashMap<String?, Any?>(params.orEmpty()),
                source = "app_health",
                eventName = event
            )
        }
    }

    /** The JSON parser under the names some callers reach it by. */
    object JsonSerializerHolder {
        /**
         * Renamed for Java because getJsonParser() is also declared in this object.
         */
        @get:JvmName("jsonParserValue")
        val jsonParser: GsonHelper get() = Instances.jsonParser
        fun getJsonParser(): GsonHelper = Instances.jsonParser
        val parser: GsonHelper get() = Instances.jsonParser
        /**
         * Resolves to the companion's appBuildMeta field.
         */
        fun getAppBuildMeta(): AppNavigation = appBuildMeta
    }

    /** The JSON parser and Gson under the names some callers reach them by. */
    object AppLogger {
        @get:JvmName("jsonParserValue")
        val jsonParser: GsonHelper get() = Instances.jsonParser
        fun jsonParser(): GsonHelper = Instances.jsonParser
        val jsonSerializer: GsonHelper get() = Instances.jsonParser
        val gson: Gson get() = app.getGson()
    }

    /**
     * Readies the app's storage: the databases folder must exist before Room opens its database.
     */
    object StorageManager {
        fun prepare() {
            // mkdirs returns false without error if the folder already exists, so calling this
            // twice does no harm; it needs app to be set.
            app.getDatabasePath("in.raltanex.database").parentFile?.mkdirs()
        }
    }

    /**
     * Built on first use and reused afterwards.
     */
    val scope: CoroutineScope by lazy(CoroutineScopeFactory)

    /**
     * The first call builds the scope through CoroutineScopeFactory; Kotlin's default synchronized
     * lazy means concurrent first calls still get one scope.
     */
    fun applicationScope(): CoroutineScope = scope

    fun trackEventWithDefaults(eventName: String, params: Map<String, @JvmSuppressWildcards Any?>? = null, firebaseOnly: Boolean = false) =
        Instances.trackEventWithDefaults(this, eventName, params, firebaseOnly)

    /**
     * Overload resolution picks this one for a Map<String, Any?> and the abstract one below for a
     * LinkedHashMap<String?, Any?>. Only this path adds the "app_health" source.
     */
    fun logEvent(event: String, params: Map<String, @JvmSuppressWildcards Any?>, firebaseOnly: Boolean) =
        trackEventWithDefaults(event, params, firebaseOnly)

    /**
     * Returns the same tracker as sessionManager() and userPrefs().
     */
    fun coreComponent(): UserPrefs = tracker

    /** The user prefs, under the name callers holding the application instance use for the session. */
    fun sessionManager(): UserPrefs = tracker

    /** The user prefs, under the name the fragments building a CommonObroViaViewModel use. */
    fun userPrefs(): UserPrefs = tracker

    override fun onCreate() {
        // Runs first, so the base setup is done before the singletons are built.
        super<ApplicationBase>.onCreate()
        // The cast requires the concrete application to be an App, or onCreate throws
        // ClassCastException.
        appBuildMeta = AppNavigation(this as App)
        tokenManager = TokenStore2(this)
        jsonParser = GsonHelper(this)
        // Set only after the three constructors return, so any of them reading Instances.app would
        // hit an unset lateinit.
        app = this
        // Registered last, so onAppForeground and onAppBackground only ever run with the
        // singletons in place.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Empty by default and not called from this class.
     */
    open fun onBootstrap() {}

    /**
     * Session clean-up is the logout clean-up of the concrete application.
     */
    fun clearSession() = onLogout()

    /**
     * Drops the deep link waiting to be routed, so the screen opened instead (home) does not
     * route it again.
     */
    fun clearDeeplinkState() {
        // A process-wide flag, so it stays false until other code sets it again.
        NavigationState.isNavigationEnabled = false
    }

    abstract fun onLogout()

    abstract fun refreshUserAccessToken()

    abstract fun setup()

    abstract fun initNetwork()

    abstract fun isDebuggable(): Boolean

    abstract val retrofitFactory: RetrofitFactory

    abstract fun trackEvent(
        firebaseOnly: Boolean,
        params: Map<String?, @JvmSuppressWildcards Any?>,
        source: String,
        eventName: String
    )

    abstract fun logEvent(event: String, params: LinkedHashMap<String?, Any?>)

    abstract fun getGson(): Gson

    @get:JvmName("gsonInstance")
    val gson: Gson get() = getGson()

    abstract val tracker: UserPrefs

    abstract fun dispatchActivityMethod(methodData: ActivityMethodData)

    abstract fun dispatchAppMethod(methodData: AppMethodData)

    /**
     * The lifecycle callbacks are final, so subclasses react only through onAppForeground and
     * onAppBackground.
     */
    final override fun onResume(owner: LifecycleOwner) {}

    final override fun onPause(owner: LifecycleOwner) {}

    final override fun onCreate(owner: LifecycleOwner) {}

    /**
     * With ProcessLifecycleOwner, this fires when the first activity of the process starts.
     */
    final override fun onStart(owner: LifecycleOwner) {
        onAppForeground()
    }

    /**
     * Fires when the last activity stops, after the short delay ProcessLifecycleOwner applies.
     */
    final override fun onStop(owner: LifecycleOwner) {
        onAppBackground()
    }

    final override fun onDestroy(owner: LifecycleOwner) {}

    abstract fun onAppForeground()
    abstract fun onAppBackground()

    /**
     * Implements () -> CoroutineScope so the object itself can be passed as the lazy initializer
     * for scope; lazy calls it once.
     */
    object CoroutineScopeFactory : () -> CoroutineScope {

        override fun invoke(): CoroutineScope = u_2.d()
    }
}
