package tracker

import android.app.Activity
import bridge.AppMethodCoroutine
import bridge.ApplicationActivityBridge
import com.raltanex.android.App
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.AppMethodData

/**
 * Follows the app's activities and carries app and activity method calls (2FA, the splash and
 * OTP hand-offs) to the activity in front.
 */
class AppTracker(val application: App) {

    private val bridge = ApplicationActivityBridge(application)

    /**
     * The resumed activity, or null between a pause and the next resume.
     */
    val activity: Activity?
        get() = bridge.lifecycleCallbacks.resumedActivity

    fun callActivityMethod(methodData: ActivityMethodData) = bridge.callActivityMethod(methodData)

    suspend fun callAppMethod(methodData: AppMethodData) = AppMethodCoroutine(bridge, methodData).run()
}
