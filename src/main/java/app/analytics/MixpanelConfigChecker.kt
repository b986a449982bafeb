/*
 * Looks up a repository from the kind of context passed in: either of two activity types or the
 * application. It reads that repository's tracking config and, only when the "mixpanel" flag is
 * true, returns one AnalyticsTracker per application context, creating it on first use. The
 * trackers are kept in the shared AnalyticsTracker.instanceMap under a fixed token key, and that
 * map and the cached referral class are only touched inside a lock on the map. A new tracker is
 * built only if the package holds the INTERNET permission; otherwise null is returned and nothing
 * is cached. The flags below are public mutable fields shared by the whole process.
 */
package app.analytics

import app.actions.BaseActivity
import app.actions.FeatureBaseActivity
import android.content.Context
import android.util.Log
import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import tracking.AnalyticsTracker
import logging.Logger

object MixpanelConfigChecker {
    @JvmField
    var debugLogging = false
    @JvmField
    var trackingEnabled = false
    @JvmField
    var initialized = false
    /** Whether New Relic is switched on ("is_newrelic_enabled"); it is told the user id only then. */
    @JvmField
    var isNewRelicEnabled = false
    /** Whether AppsFlyer is switched on ("is_appsflyer_enabled"); it is told the user id only then. */
    @JvmField
    var isAppsFlyerEnabled = false

    private const val TAG = "MixpanelAPI.ConfigurationChecker"

    // Returns the cached tracker for the application context, creating it when tracking is enabled
    @JvmStatic
    fun getMixpanelInstance(context: Context?): AnalyticsTracker? {

        // A null context returns null before any repository or map lookup.
        if (context == null) return null

        // The repository is picked by the context's concrete type, so any other Context, such as a
        // plain service or a wrapped context, gets null.
        val repo = when (context) {
            is BaseActivity -> context.sessionManager
            is FeatureBaseActivity -> context.userConfig
            is BaseApplication -> CommonRepository.getInstance(context)
            else -> null
        } ?: return null

        val trackConfig = repo.trackConfig
        var trackerInstance: AnalyticsTracker? = null
        // Comparing with true treats a null config, a missing key or a false value as off, and
        // then returns null without touching the map.
        if (trackConfig?.get("mixpanel") == true) {
            // The lock makes the check-then-create below atomic, so two threads can't build two
            // trackers for the same application context.
            synchronized(AnalyticsTracker.instanceMap) {
                // Keying by the application context lets every activity of the app share one
                // tracker.
                val appContext = context.getApplicationContext()
                // The referral class is loaded once and kept in a static field for later calls.
                if (AnalyticsTracker.referralInfoClass == null)
                    AnalyticsTracker.referralInfoClass = AnalyticsTracker.referralInfoLoader
                        .load(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
                // The map has two levels: token, then application context to tracker.
                var contextInstances = AnalyticsTracker.instanceMap["YOUR_MIXPANEL_TOKEN"]
                if (contextInstances == null) {
                    contextInstances = HashMap()
                    AnalyticsTracker.instanceMap["YOUR_MIXPANEL_TOKEN"] = contextInstances
                }
                trackerInstance = contextInstances[appContext]
                if (trackerInstance == null) {
                    val packageManager = appContext.packageManager
                    val packageName = appContext.packageName
                    var installOk = false
                    // A result of 0 from checkPermission is PackageManager.PERMISSION_GRANTED, so
                    // any other value means the permission is absent.
                    if (null == packageManager || null == packageName) {
                        Logger.warn(TAG, "Can't check configuration when using a Context with null packageManager or packageName")
                    } else if (packageManager.checkPermission(
                            "android.permission.INTERNET",
                            packageName
                        ) != 0
                    ) {
                        Logger.warn(
                            TAG,
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        // The manifest hint is printed only when INFO logging is enabled.
                        if (Logger.isLoggable(Log.INFO)) {
                            Log.i(
                                TAG,
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        installOk = true
                    }
                    // When installOk is false the tracker stays null and is not cached, so the
                    // next call runs the checks again.
                    if (installOk) {
                        trackerInstance = AnalyticsTracker(appContext, AnalyticsTracker.referralInfoClass)
                        // attachInstance receives the original context, not the application
                        // context used as the cache key.
                        AnalyticsTracker.attachInstance(context, trackerInstance!!)
                        contextInstances[appContext] = trackerInstance!!
                    }
                }
                // finishInit runs on each call that reaches the lock, whether the tracker was
                // cached, newly built or refused.
                AnalyticsTracker.finishInit(context)
            }
        }
        return trackerInstance
    }

}
