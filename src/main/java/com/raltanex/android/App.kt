/*
 * Acts as the application object: it lazily builds the Room database, user prefs and network
 * monitor, and hands out Gson, Retrofit and navigation objects to the base class. onCreate starts
 * background initializers, two of them only when their feature flags are on. Foreground and
 * background hooks register and unregister the network monitor and restart or cancel the ping job
 * held in networkJob. Each foreground also refreshes the access token. Analytics events and method
 * dispatches are forwarded to AnalyticsHelper and appTracker.
 */
package com.raltanex.android

import analytics.AnalyticsHelper
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.raltanex.common.data.cache.AppDatabase
import com.raltanex.core.BaseApplication
import com.raltanex.core.indwidget.WidgetConfigListDeserializer
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RetrofitFactory
import crash.CrashReporter
import app.cache.DatabaseProvider
import device.DeviceUtils
import app.http.NetworkManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maputils.MapUtils
import app.network.AppNavigation
import app.network.AppsFlyerInitializer
import app.network.LazyDataInitializer
import app.network.NetworkReachabilityMonitor
import app.network.NewRelicInitializer
import app.network.PingTestRunner
import org.json.JSONArray
import org.json.JSONObject
import app.prefs.UserPrefs
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import stringutils.StringUtils
import tracker.AppTracker
import util.JSONArrayAdapter
import util.JSONObjectAdapter
import util.WidgetConfigDeserializer
import app.config.WidgetConfig

class App : BaseApplication(), DatabaseProvider, Configuration.Provider {

    val appTracker = AppTracker(this)

    private val widgetRepository by lazy { UserPrefs(this) }
    private val activityListener by lazy { AppEventListener(this) }
    /**
     * Built on the first foreground or background call, and reports to the same activityListener
     * instance created above.
     */
    private val networkMonitor by lazy {
        NetworkReachabilityMonitor(this, activityListener, CommonRepository.getInstance(this))
    }
    /**
     * prepare() runs once, just before the first build. With destructive fallback, a schema
     * version mismatch drops stored data instead of failing to open.
     */
    private val database by lazy {
        BaseApplication.storageManager.prepare()
        Room.databaseBuilder(
            this, AppDatabase::class.java, "in.raltanex.database"
        ).fallbackToDestructiveMigration().build()
    }

    @Volatile
    var pendingCount = INITIAL_STATE
    /**
     * Holds the ping job from the latest foreground; it is cancelled on background and before each
     * new launch, so these hooks leave at most one running.
     */
    var networkJob: Job? = null

    @Volatile
    var isColdStart = true

    override val database2: AppDatabase
        get() = database

    /**
     * A new AppNavigation is created on every read.
     */
    override val screen: AppNavigation
        get() = AppNavigation(this)

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Not awaited, so the flag checks below may run before this initializer finishes.
        scope.launch(Dispatchers.IO) { LazyDataInitializer.initialize(this@App) }
        val commonRepository = CommonRepository.getInstance(this)
        if (commonRepository.isFeatureEnabled("is_newrelic_enabled")) {
            scope.launch(Dispatchers.Default) {
                NewRelicInitializer.initialize(this@App, commonRepository)
            }
        }
        if (commonRepository.isFeatureEnabled("is_appsflyer_enabled")) {
            scope.launch(Dispatchers.Default) { AppsFlyerInitializer.initialize(this@App) }
        }
    }

    public override fun onAppBackground() {
        try {
            // Unregistering a callback that was never registered throws, for example on a
            // background before any foreground; the catch records it and still cancels the job.
            networkMonitor.run {
                connectivityManager.unregisterNetworkCallback(this@run)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        networkJob?.cancel()
    }

    public override fun onAppForeground() {
        try {
            networkMonitor.run {
                // The monitor itself is the callback. A failure here is recorded and does not stop
                // the ping job or the token refresh below.
                connectivityManager.requestNetwork(requestBuilder.build(), this@run)
                checkUnsecuredWifi()
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        // Cancelling first keeps repeated foreground events from stacking ping jobs.
        networkJob?.cancel()
        val commonRepository = CommonRepository.getInstance(this)
        networkJob = scope.launch(Dispatchers.IO) {
            PingTestRunner.start(this@App, commonRepository)
        }
        refreshUserAccessToken()
    }

    override fun onLogout() {
        // The post moves the launch onto the main looper after the current message; the deletion
        // itself runs in the scope's own dispatcher.
        Handler(Looper.getMainLooper()).post {
            val commonRepository = CommonRepository.getInstance(this)
            scope.launch { commonRepository.deleteCommonCache() }
        }
    }

    override fun refreshUserAccessToken() {
        scope.launch(Dispatchers.IO) {
            // Returns at once when logged out, so no request is sent.
            if (!BaseApplication.accessTokenManager.isLoggedIn()) return@launch
            val userRepository = UserRepository.getInstance(this@App)
            val deviceInfo = HashMap<String, Any>()
            // One key per SIM hash, named by slot: slots 0 and 1 give "mhash0" and "mhash1".
            for ((slot, simHash) in DeviceUtils.getSimHashes(this@App)) {
                deviceInfo["mhash$slot"] = simHash
            }
            deviceInfo["total-sim-slots"] = DeviceUtils.getSimSlots(this@App).size
            deviceInfo["phone-permission-granted"] = DeviceUtils.isPhonePermissionGranted(this@App)
            val result = userRepository.refreshAccessToken(deviceInfo)
            // 449 carries a fresh token in the error body
            if (result is Result.Error && result.error.code == 449) {
                try {
                    // The error's rawMessage is read as JSON, and the token at data.token is saved
                    // only when present and not blank. Otherwise the stored token stays unchanged,
                    // and a parse failure is only printed.
                    val response: JsonObject? = BaseApplication.gson.fromJson(
                        result.error.rawMessage, JsonObject::class.java
                    )
                    val token = response?.getAsJsonObject("data")?.get("token")?.asString
                    if (token != null && !StringUtils.isBlank(token)) {
                        BaseApplication.accessTokenManager.saveAccessToken(token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun isDebuggable(): Boolean {
        // Tests the single debuggable bit of the manifest flags.
        return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun logEvent(event: String, properties: LinkedHashMap<String?, Any?>) {
        // The cast treats the nullable keys as non-null strings for MapUtils.
        AnalyticsHelper.trackEventList(applicationContext, event, MapUtils.toEventList(
                properties as Map<String, Any?>
            ))
    }

    /**
     * Builds a new Gson on each call. It has four adapters: WidgetConfig lists, single
     * WidgetConfig, JSONObject and JSONArray.
     */
    override fun getGson(): Gson {
        val builder = GsonBuilder()
        val adapters = ArrayList<Pair<Type?, Any?>>()
        adapters.add(object : TypeToken<List<WidgetConfig>>() {}.type to WidgetConfigListDeserializer())
        adapters.add(WidgetConfig::class.java to WidgetConfigDeserializer())
        adapters.add(JSONObject::class.java to JSONObjectAdapter())
        adapters.add(JSONArray::class.java to JSONArrayAdapter())
        adapters.forEach { (type, adapter) ->
            builder.registerTypeAdapter(type, adapter)
        }
        return builder.create()
    }

    override val tracker: UserPrefs
        get() = widgetRepositoryInstance()

    override val retrofitFactory: RetrofitFactory
        get() = NetworkManager.getInstance(this).retrofitFactory

    override fun setup() {}
    override fun initNetwork() {}

    override fun trackEvent(
        newRelic: Boolean, keyValue: Map<String?, Any?>, category: String, str: String
    ) {
        AnalyticsHelper.trackInNewRelic(
            applicationContext, category, str, keyValue as Map<String, Any?>?, newRelic
        )
    }

    override fun dispatchActivityMethod(methodData: ActivityMethodData) {
        // Runs synchronously on the caller's thread, whereas app methods below go to the IO
        // dispatcher.
        appTracker.callActivityMethod(methodData)
    }

    override fun dispatchAppMethod(methodData: AppMethodData) {
        appTracker.application.scope.launch(Dispatchers.IO) { appTracker.callAppMethod(methodData) }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /** The logout step that deletes the common cache, as the merged logout task runs it (blocking, no continuation). */
    class LogoutCoroutine(private val commonRepository: CommonRepository, completion: Any?) :
        suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Runs deleteCommonCache directly inside whichever coroutine invokes it.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            commonRepository.deleteCommonCache()
        }
    }

    /**
     * Creates the UserPrefs on first call and returns that same instance afterwards.
     */
    fun widgetRepositoryInstance() = widgetRepository
}
