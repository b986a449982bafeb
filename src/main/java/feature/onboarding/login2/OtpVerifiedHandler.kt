/*
 * Reacts to OTP send and verify results. Idle shows a blocking spinner. Failure hides it and
 * offers a dialog whose retry calls resetOtpAndFocus. Success handles each part of the returned
 * state on its own: a sent SMS, WhatsApp message or call starts the resend timer, and the call
 * also shows a toast. A verified OTP records the user and the token, passes the user id to the
 * analytics and crash tools, queues sync work, logs success events and clears the session. It then
 * shows the spinner again and hands off to FcmTokenTaskListener once the messaging token request
 * completes.
 */
package feature.onboarding.login2

import analytics.AnalyticsHelper
import app.analytics.MixpanelConfigChecker
import app.common.format.showFragmentToast
import app.resource.UiState
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.raltanex.common.UserAnalyticsSyncWorker
import com.raltanex.common.utils.UserDataSyncWorker
import com.raltanex.core.BaseApplication
import com.newrelic.agent.android.NewRelic
import crash.CrashReporter
import tracking.AnalyticsProvider

/**
 * Handles the otpVerifiedState UiState result.
 */
internal class OtpVerifiedHandler(
    private val fragment: LoginOtpFragment
) : Function1<UiState<OtpViewState>, Unit> {
    override fun invoke(state: UiState<OtpViewState>) {
        when (state) {
            is UiState.Idle -> {
                fragment.showProgress(isCancelable = false)
            }

            is UiState.Success -> {
                fragment.hideProgress()
                val otpViewState = state.data
                // The three sent-data fields are checked separately, so a state holding more than
                // one of them starts the timer more than once.
                if (otpViewState.smsSentData != null) {
                    fragment.startTimer()
                }
                if (otpViewState.whatsappSentData != null) {
                    fragment.startTimer()
                }
                if (otpViewState.callMeData != null) {
                    fragment.startTimer()
                    fragment.showFragmentToast("Calling...", 0)
                }
                val otpVerifiedData = otpViewState.otpVerifiedData
                if (otpVerifiedData != null) {
                    fragment.hideKeyboard()
                    // isNew is passed to FcmTokenTaskListener below, and through
                    // VerifyOtpTypeLabel it also picks the "registration" or "login" type in the
                    // success event.
                    val register = otpVerifiedData.isNew
                    val userId = otpVerifiedData.user?.id
                    otpVerifiedData.user?.let {
                        fragment.userRepository.onUserLoggedIn(it)
                    }
                    // A null user id makes this the string "null"; only the CrashReporter call
                    // below substitutes an empty string.
                    val idString = userId.toString()
                    val tokenManager = BaseApplication.Instances.getTokenManager()
                    // The token is saved before the analytics calls and the FCM token request that
                    // follow.
                    tokenManager.saveToken(otpVerifiedData.token)
                    // NewRelic receives the user id and the device id only when debugLogging is
                    // on.
                    if (MixpanelConfigChecker.debugLogging) {
                        NewRelic.setUserId(idString)
                        NewRelic.setAttribute(
                            "device_id",
                            fragment.appPrefs?.getUuidDeviceId()
                        )
                    }
                    AnalyticsProvider.get().client.zzN(idString)
                    (if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null)?.setCustomerUserId(
                        idString
                    )
                    CrashReporter.getInstance()
                        .setUserId(if (userId == null) "" else idString)
                    // Mixpanel identification and the analytics sync job both run only when a
                    // Mixpanel instance is returned for this context.
                    val mixpanelAPI = MixpanelConfigChecker.getMixpanelInstance(fragment.context)
                    if (mixpanelAPI != null) {
                        mixpanelAPI.identify(idString, true)
                        val syncContext = fragment.context
                        if (syncContext != null) {
                            UserAnalyticsSyncWorker.Scheduler.enqueueSync(syncContext)
                        }
                    }
                    val ctx = fragment.context
                    val appsflyerId = otpVerifiedData.user?.appsflyerId
                    val firebaseAnalyticsInstanceId =
                        otpVerifiedData.user?.firebaseAnalyticsInstanceId
                    if (ctx != null) {
                        val appsFlyerUid = fragment.appsFlyerUid
                        // The fragment's own AppsFlyer uid picks which health event is sent. The
                        // data sync job, which carries the server's appsflyerId and Firebase
                        // instance id, is queued only when that uid is present.
                        if (appsFlyerUid.isNullOrEmpty()) {
                            AnalyticsHelper.trackAppHealth(
                                context = ctx,
                                eventName = "appsflyer_id_not_generated"
                            )
                        } else {
                            AnalyticsHelper.trackAppHealth(
                                context = ctx,
                                eventName = "appsflyer_id_generated"
                            )
                            UserDataSyncWorker.UserDataSyncScheduler.enqueue(
                                ctx,
                                appsflyerId,
                                firebaseAnalyticsInstanceId
                            )
                        }
                    }
                    AnalyticsHelper.trackFragmentPairs(
                        fragment,
                        "onb_otp_success",
                        arrayOf(
                            "source" to "android",
                            "type" to VerifyOtpTypeLabel(otpVerifiedData),
                        ),
                        false
                    )
                    val activity = fragment.activity
                    if (activity != null) {
                        AnalyticsHelper.trackAppHealth(
                            context = activity,
                            eventName = "otp_verified",
                            properties = mapOf("source" to fragment.viewModel.otpSource)
                        )
                    }
                    (fragment.activity?.application as? BaseApplication)?.clearSession()
                    // The spinner hidden at the start of Success is shown again while the FCM
                    // token is fetched asynchronously; what follows runs in FcmTokenTaskListener
                    // with the register flag.
                    fragment.showProgress(isCancelable = false)
                    FirebaseMessaging.getInstance()
                        .token
                        .addOnCompleteListener(
                            FcmTokenTaskListener(fragment, register)
                        )
                    fragment.userRepository.application.tracker.editor
                        .putBoolean("appsFlyerDataSent", fragment.viewModel.progressShown)
                        .apply()
                }
                val otpVerifiedError = otpViewState.otpVerifiedError
                if (!otpVerifiedError.isNullOrEmpty()) {
                    // This error arrives inside a Success state, and its retry is
                    // DismissProgressAction, unlike the Failure branch.
                    fragment.showOkDialog(otpVerifiedError, retry = DismissProgressAction(fragment))
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.hideKeyboard()
                fragment.showOkDialog(state.message, retry = HideVerifyLoadingAction(fragment))
            }

            else -> Unit
        }
    }
}
