package com.raltanex.core

import androidx.activity.u_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.livedata.GsonHelper
import app.network.AppNavigation
import app.prefs.UserPrefs
import app.session2.TokenStore2
import application.ApplicationBase
import com.google.gson.Gson
import com.raltanex.android.App
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.rest.data.api.RetrofitFactory
import json.mapping.NavigationHost
import json.mapping.ScreenProvider
import kotlinx.coroutines.e0_2

/**
 * Base for the app's Application; observes the whole process lifecycle and exposes shared
 * singletons through the companion.
 */
abstract class BaseApplication : ApplicationBase(), DefaultLifecycleObserver, ScreenProvider {

    companion object Instances {

        lateinit var app: BaseApplication

        lateinit var appBuildMeta: NavigationHost

        lateinit var jsonParser: GsonHelper

        lateinit var tokenManager: TokenStore2

        private var initialized: Boolean = false

        /**
         * Always tags the event with source "app_health"; null params are passed through
         * unchanged.
         */
        fun trackEventWithDefaults(
            app: BaseApplication,
            event: String,
            params: LinkedHashMap<String, @JvmSuppressWildcards Any?>? = null,
            firebaseOnly: Boolean = false
        ) {
            app.trackEvent(
                firebaseOnly = firebaseOnly,
                params = params,
                source = "app_health",
                eventName = event
            )
        }
    }

    /**
     * The scope is built on the first getScope() call and the same instance is reused afterwards.
     */
    private val scope: Lazy<e0_2> = lazy(CoroutineScopeFactory)

    fun getScope(): e0_2 = scope.value

    override fun onCreate() {
        super.onCreate()
        // The cast requires the concrete application to be App, otherwise startup throws
        // ClassCastException. The companion fields are unset until here, so reading them earlier
        // throws.
        appBuildMeta = AppNavigation(this as App)
        tokenManager = TokenStore2(this)
        jsonParser = GsonHelper(this)
        app = this
        // Registered after the fields are assigned so the foreground and background callbacks can
        // rely on them.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    open fun onBootstrap() {}

    abstract fun clearSession()

    abstract fun setup()

    abstract fun initNetwork()

    abstract fun isDebuggable(): Boolean

    abstract fun getRetrofitFactory(): RetrofitFactory

    abstract fun trackEvent(
        firebaseOnly: Boolean,
        params: Map<String, @JvmSuppressWildcards Any?>?,
        source: String?,
        eventName: String
    )

    abstract fun logEvent(event: String, params: LinkedHashMap<String, Any?>)

    abstract fun getGson(): Gson

    abstract fun getTracker(): UserPrefs

    abstract fun dispatchActivityMethod(methodData: ActivityMethodData)

    abstract fun dispatchAppMethod(methodData: AppMethodData)

    final override fun onResume(owner: LifecycleOwner) {}

    final override fun onPause(owner: LifecycleOwner) {}

    final override fun onCreate(owner: LifecycleOwner) {}

    /**
     * Process-level start: fires when the first activity becomes visible, not for each activity.
     */
    final override fun onStart(owner: LifecycleOwner) {
        onAppForeground()
    }

    /**
     * Process-level stop: fires only after the last activity stops. Final so subclasses react
     * through onAppForeground and onAppBackground instead.
     */
    final override fun onStop(owner: LifecycleOwner) {
        onAppBackground()
    }

    final override fun onDestroy(owner: LifecycleOwner) {}

    abstract fun onAppForeground()
    abstract fun onAppBackground()

    object CoroutineScopeFactory : () -> e0_2 {

        override fun invoke(): e0_2 = u_2.d()
    }
}
