/*
 * Connects app-level requests to whichever activity is currently resumed. callActivityMethod
 * launches on the application scope and asks the lifecycle tracker for the resumed
 * FeatureBaseActivity. If there is none, it parks the request in pendingMethodData, and the
 * tracker's resume callback replays it through onResumed. Requests trigger 2FA, open a splash
 * deeplink, or finish OTP login by storing the mobile number and opening the deeplink.
 * handleAuthIntent picks the auth path from the flow name and sets the biometric retry count, and
 * trackEvent sends each event to both analytics calls.
 */
package bridge

import analytics.AnalyticsHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import app.actions.FeatureBaseActivity
import app.common.format.BiometricCheckHelper
import app.home.BaseHomeActivity
import app.ui.AppUtils
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.METHOD_TYPE
import kotlinx.coroutines.launch
import java.util.Locale
import com.appsflyer.AppsFlyerLib
import app.analytics.MixpanelConfigChecker

class ApplicationActivityBridge(context: BaseApplication) : ActivityResumeListener {

    val application = context
    /**
     * Constructing the tracker registers it for lifecycle callbacks, with this bridge as its
     * resume listener, so each bridge instance adds its own registration.
     */
    val lifecycleCallbacks = ApplicationActivityLifecycle(context, this)

    /**
     * Volatile because it is written inside the launched coroutine and read and cleared in
     * onResumed. Only one request is kept, so a newer parked request overwrites an older one.
     */
    @Volatile
    var pendingMethodData: ActivityMethodData? = null

    fun handleAuthIntent(intent: Intent?, activity: FeatureBaseActivity) {
        intent?.let {
            val data = intent.getParcelableExtra<BiometricErrorBody>("data")
            // Matching ignores case, so "Biometric-Navlink" takes the first branch. A missing
            // extra or flow gives null and falls to the else branch.
            when ((data?.authStep?.flow)?.lowercase(Locale.ROOT)) {
                "biometric-navlink" -> {
                    BiometricCheckHelper.remainingAttempts = 2
                    // The navlink is stored on the user config, when that config exists, before
                    // auth starts.
                    activity.userConfig?.cachedUrl = data?.authStep?.navlink?.android
                    activity.appStateManager.startAuth(
                        activity, true,
                        data
                    )
                }

                "navlink" -> {
                    // This flow opens the link without starting auth. If the link is null nothing
                    // opens, yet the event below is still tracked.
                    BiometricCheckHelper.remainingAttempts = 1
                    (data?.authStep?.navlink?.android)?.let { it1 ->
                        activity.openUrl(
                            it1, false
                        )
                    }
                }

                else -> {
                    BiometricCheckHelper.remainingAttempts = 1
                    activity.appStateManager.startAuth(
                        activity, true,
                        data
                    )
                }
            }
            trackEvent("2FABridgeMethodTriggered")
        }
    }

    override fun onResumed(activity: FeatureBaseActivity?) {
        pendingMethodData?.let {
            if (activity != null) {
                // The request is cleared before replaying, so a replay that again finds no
                // activity can park it again without the new value being wiped.
                pendingMethodData = null
                callActivityMethod(it)
                trackEvent("appBridgeOnResumeTriggered")
            }
        }
    }

    fun callActivityMethod(methodData: ActivityMethodData) {
        application.scope?.launch {
            val activity = lifecycleCallbacks.getCurrentActivity()
            // A resume of an activity that is not a FeatureBaseActivity reaches onResumed as null
            // and leaves the request parked.
            activity ?: run {
                pendingMethodData = methodData
                return@launch
            }
            when (methodData.type) {

                METHOD_TYPE.TRIGGER_2FA -> {
                    handleAuthIntent(methodData.intent, activity)
                }

                METHOD_TYPE.HANDLE_SPLASH_USER_BASIC -> {
                    // With no deeplink this method type does nothing, and first launch is not
                    // marked.
                    methodData.deeplink?.let {
                        application.tracker.markFirstLaunchDone()
                        val intent = BaseHomeActivity.IntentFactory.createIntent(application)
                        try {
                            activity.openUrl(it, false)
                        } catch (ae: ActivityNotFoundException) {
                            activity.startActivity(intent)
                        } finally {
                            // The activity is finished whether the deeplink opened or the home
                            // screen was used as the fallback.
                            activity.finish()
                        }
                        trackEvent("handleSplashDeeplinkTriggered", Pair("deeplink", it))
                    }
                }

                METHOD_TYPE.HANDLE_VERIFY_OTP_USER_BASIC -> {
                    // Both userId and mobileNo must be present. If either is null the whole step
                    // is skipped, including tracking and storing the number.
                    val deeplink = methodData.deeplink
                    (methodData.userId)?.let { userId ->
                        (methodData.mobileNo)?.let { mobile ->
                            activity.appPreferences.markFirstLaunchDone()
                            if (MixpanelConfigChecker.trackingEnabled) {
                                AppsFlyerLib.getInstance()
                                    .setCustomerIdAndLogSession(userId, activity)
                            }
                            activity.appPreferences.editor.putString("mobile", mobile).apply()
                            if (!deeplink.isNullOrEmpty()) {
                                AppUtils.openUrl(activity, deeplink ?: "")
                            }
                            trackEvent(
                                "onUserProfileAndQuitSuccessTriggered",
                                Pair("deeplink", "$deeplink")
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    fun trackEvent(eventName: String, vararg pairs: Pair<String, String>) {
        // The same pairs go to both calls. The map built for logEvent keeps their order, and a
        // repeated key keeps the last value.
        AnalyticsHelper.track(application, eventName, *pairs, newRelic = false)
        application.logEvent(
            eventName, linkedMapOf<String?, Any?>(*pairs)
        )
    }

}
