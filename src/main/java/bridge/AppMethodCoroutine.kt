/*
 * Runs a login hand-off once there is a current activity. It first routes the method's 2FA data
 * through the bridge's auth handling, then suspends until the biometric check gives its result. On
 * success, the splash and OTP method types record the user as logged in, optionally set tracking
 * user IDs, and mark first launch done. It then opens the user's Android navlink inside this app's
 * package in a fresh task, falling back to the home screen. Afterwards the activity is finished
 * unless it reports itself persistent.
 */
package bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.analytics.MixpanelConfigChecker
import app.common.format.BiometricCheckHelper
import app.data.coroutines.UserRepository
import app.home.BaseHomeActivity
import com.appsflyer.AppsFlyerLib
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.model.METHOD_TYPE
import com.newrelic.agent.android.NewRelic

class AppMethodCoroutine(
    private val bridge: ApplicationActivityBridge, private val methodData: AppMethodData
) {

    suspend fun run() {
        val activity = bridge.lifecycleCallbacks.getCurrentActivity()
        // Without a resumed FeatureBaseActivity nothing runs and nothing is queued, unlike the
        // bridge's callActivityMethod.
        activity ?: return
        // This cast throws if data is not a UserProfileBasic, and it runs before any auth step.
        val userData = methodData.data as UserProfileBasic
        bridge.handleAuthIntent(
            Intent("2fa_trigger").putExtra("data", methodData.auth2faData),
            activity
        )
        // A false result skips all login, navigation and finishing, and the activity is left as it
        // was.
        if (BiometricCheckHelper.awaitBioMetricResult()) {
            val baseApplication = bridge.application
            when (methodData.type) {
                METHOD_TYPE.HANDLE_SPLASH_USER_BASIC -> {
                    val prefs = baseApplication.tracker
                    UserRepository.getInstance(baseApplication).onUserLoggedIn(userData)
                    if (MixpanelConfigChecker.trackingEnabled) {
                        AppsFlyerLib.getInstance().setCustomerUserId(userData.id.toString())
                    }
                    if (MixpanelConfigChecker.debugLogging) {
                        NewRelic.setUserId(userData.id.toString())
                    }
                    prefs.markFirstLaunchDone()
                    baseApplication.logEvent(
                        "Splash Basic Ended", linkedMapOf<String?, Any?>(Pair("success", true))
                    )
                }

                METHOD_TYPE.HANDLE_VERIFY_OTP_USER_BASIC -> {
                    val prefs = baseApplication.tracker
                    UserRepository.getInstance(baseApplication).onUserLoggedIn(userData)
                    prefs.markFirstLaunchDone()
                    if (MixpanelConfigChecker.trackingEnabled) {
                        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userData.id.toString(), baseApplication)
                    }
                    prefs.editor.putString("mobile", methodData.enteredMobileNo).apply()
                }

                else -> {

                }
            }

            try {
                // A missing navlink yields an empty string, which is parsed as the URI.
                val deeplinkUrl = "${userData.navlink?.android ?: ""}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)).apply {
                    putExtra("INTENT_DEEPLINK_INTERNAL_ROUTE", true)
                    // Clearing the task removes the current activities from the back stack, so the
                    // new screen becomes the task's root.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    setPackage(baseApplication.packageName)
                }
                baseApplication.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                baseApplication.startActivity(BaseHomeActivity.IntentFactory.createIntent(baseApplication))
            } finally {
                // Runs after either start attempt. An exception other than
                // ActivityNotFoundException still finishes the activity, but then propagates.
                if (!activity.isPersistent()) {
                    activity.finish()
                }
            }
        }

    }

}
