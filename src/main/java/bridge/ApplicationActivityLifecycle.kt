/*
 * Tracks the app's started and resumed activities, registering itself for lifecycle callbacks when
 * constructed. Each resume stores the activity and notifies the listener, passing the activity
 * only when it is a FeatureBaseActivity. A pause clears the resumed slot, so no current activity
 * is reported between a pause and the next resume.
 */
package bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.actions.FeatureBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ApplicationActivityLifecycle(app: Application, private val bridge: ActivityResumeListener) :
    Application.ActivityLifecycleCallbacks {

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    private var startedActivity: Activity? = null
    var resumedActivity: Activity? = null
        private set

    /**
     * Returns null unless a FeatureBaseActivity is resumed. The field is read on the Default
     * dispatcher.
     */
    suspend fun getCurrentActivity(): FeatureBaseActivity? {
        return withContext(Dispatchers.Default) {
            async {
                resumedActivity as? FeatureBaseActivity
            }
        }.await()
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }

    override fun onActivityStarted(p0: Activity) {
        startedActivity = p0

    }

    override fun onActivityResumed(p0: Activity) {
        resumedActivity = p0
        bridge.onResumed(p0 as? FeatureBaseActivity)
    }

    override fun onActivityPaused(p0: Activity) {
        resumedActivity = null
    }

    override fun onActivityStopped(p0: Activity) {
        // Cleared only if the stopped activity is the latest one started, since a new activity can
        // start before the old one stops.
        if (p0 == startedActivity) {
            startedActivity = null
        }
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(p0: Activity) {
    }
}
