/*
 * Decides how the user unlocks the app: it asks the androidx BiometricManager which authenticators
 * can be used, shows a BiometricPrompt when they can, and otherwise routes to an MPIN screen
 * through a server-supplied deeplink or to a lock dialog. startAuth with newAuth = true must run
 * first, because it stores the host activity and the error body whose flags (new flow, trigger
 * biometric, local 2FA, navlink) the later methods read. A successful prompt leads to onAuthDone,
 * which notifies the server and then sends local broadcasts. The retry count, MPIN flow state and
 * stored activity are mutable fields shared by the prompt callbacks, the dialog listeners and the
 * coroutine in onAuthDone.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.g1
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.common.format.BiometricCheckHelper
import app.data.coroutines.CommonRepository
import app.session2.AlertDialogHelper
import app.session2.ThreadSafeLazy
import com.raltanex.common.mpinbiometric.MPinBiometricActivity
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Runs biometric / device-credential authentication for a host activity and falls back to the
 * MPIN flow (or a lock dialog) when biometrics are unavailable or fail.
 */
class BioMetricManager constructor(val context: Context) {
    /**
     * The companion extends ThreadSafeLazy and passes it the constructor reference, with
     * Application as the second type argument.
     */
    companion object: ThreadSafeLazy<BioMetricManager, Application>(::BioMetricManager)

    /**
     * The context must be a BaseApplication, but the cast runs only on the first read of config,
     * not at construction.
     */
    private val configLazy = lazy {
        CommonRepository.getInstance(context as BaseApplication)
    }

    internal val config: CommonRepository
        get() = configLazy.value

    /**
     * Counts lock-dialog retries after a listed prompt error; it is cleared only when
     * showBiometricPrompt is called with resetRetries = true.
     */
    private var nonRecoverableRetries = 0

    /**
     * Set by startAuth (newAuth) or checkBiometricSupport (setActivity), and set back to null once
     * the MPIN path or a successful notify finishes; most methods return early or do nothing while
     * it is null.
     */
    internal var activity: FeatureBaseActivity? = null
    private var errorBody: BiometricErrorBody? = null
    internal var newBiometricFlow: Boolean? = null
    private var isLocalApp2faAuth: Boolean? = null

    // 0 = create MPIN flow, 1 = forget MPIN flow (no biometrics enrolled), 2 = enter MPIN flow (biometrics available)
    private var mpinFlowState: Int = 0
    /**
     * Reset on each new session and set only by a successful BiometricPrompt callback; MPIN
     * completion does not set it.
     */
    internal var authSucceeded = false

    private val unlockTitle = "Unlock Lumafin"
    private val promptMessage = "Confirm biometric or device lock"
    private val negativeCtaTitle = "Use Lumafin MPIN"
    internal val lockedDialogTitle = "Your Lumafin app is locked for your security. You can access your account once it is unlocked"
    internal val unlockCtaTitle = "Unlock"
    private val enrollDialogMessage = "Enable device lock to secure your account & prevent unauthorised access. You will be redirected to your device security settings, please enable device lock to access your account. Alternatively, you can use Lumafin MPIN to login securely."

    // Dismisses the host activity's progress indicator while the activity is still alive.
    private fun finishActivitySafely() {
        // Both checks use != true, so a null activity passes them and the safe call then does
        // nothing.
        if (activity?.isFinishing != true && activity?.isDestroyed != true) activity?.hideProgress()
    }

    /**
     * Begins or resumes a biometric authentication session.
     * @param activity The host activity; only stored when [newAuth] is `true`.
     * @param newAuth Whether this is a new authentication session (resets session state).
     * @param errorBody The error body from the API response.
     * @param reportedNewFlow Whether the new MPIN flow was already reported; when `true` the MPIN
     *                        fallback is only triggered again if the flow state changed.
     */
    fun startAuth(
        activity: FeatureBaseActivity? = null,
        newAuth: Boolean = false,
        errorBody: BiometricErrorBody? = null,
        reportedNewFlow: Boolean? = null
    ) {
        // Only a new session replaces the stored activity and error body, so a later call with
        // newAuth = false reuses them even if other arguments are passed.
        if (newAuth) {
            authSucceeded = false
            this.activity = activity
            this.errorBody = errorBody
            this.newBiometricFlow = errorBody?.data?.isNewBiometricFlow
            this.isLocalApp2faAuth = errorBody?.isLocalApp2faAuth
        }
        // With no host activity there is nothing to show a prompt or dialog on, so the call stops
        // here.
        this.activity ?: return
        if (newBiometricFlow == true){
            // The previous state is kept so a repeated call can tell whether the device's
            // biometric availability has changed since the last report.
            val tempFlow = mpinFlowState
            mpinFlowState = 0
            // Any result other than success or none-enrolled leaves the state at 0.
            val rc = BiometricManager.from(context).canAuthenticate(getAuthenticators())
            when (rc) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    mpinFlowState = 2
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    mpinFlowState = 1
                }
            }
            // Example: the last call left state 2, biometrics are still available (state 2 again)
            // and reportedNewFlow is true, so no fallback runs; if the user removed their
            // biometrics the state becomes 1 and the MPIN screen is opened again.
            if(tempFlow!=mpinFlowState || reportedNewFlow != true){
                handleMpinFallback("NewMpinBiometricFlow")
            }
        } else {
            // The older flow ends in a prompt, an enrollment dialog or the MPIN fallback,
            // depending on what the device supports.
            this.checkBiometricSupport()
        }
    }

    fun checkBiometricSupport(activity: FeatureBaseActivity? = null, setActivity: Boolean = false) {
        // When setActivity is false the stored activity is kept, even if one is passed.
        if(setActivity) this.activity = activity
        // Do not show prompt if the server told us not to trigger biometric.
        if (errorBody?.data?.triggerBiometric == false) return
        trackEvent(eventName = "BiometricSdkSupportTriggered")
        // The authenticator set here must match the one later given to the prompt, since both come
        // from getAuthenticators.
        val rc = BiometricManager.from(context).canAuthenticate(getAuthenticators())
        when (rc) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_SUCCESS")
                showBiometricPrompt("SupportCheckSuccess", resetRetries = true)
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_ERROR_NONE_ENROLLED")

                // Inside run, this is the activity; in the new flow nothing is shown for the
                // none-enrolled case.
                this.activity?.run {
                    if (newBiometricFlow != true) {
                        val authenticators = getAuthenticators()
                        val intent = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                                    .putExtra(
                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                        authenticators
                                    )
                            }

                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                                // Prompts the user to enroll a biometric method, such as fingerprint.
                                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                            }

                            else -> {
                                // For earlier versions, prompt the user to go to the main security
                                // settings screen where they can enroll lock screen security.
                                Intent(Settings.ACTION_SECURITY_SETTINGS)
                            }
                        }
                        // The dialog CTA hands the chosen settings intent to BiometricSetupAction
                        // with this manager; the negative button shows the configured text or the
                        // default MPIN label.
                        AlertDialogHelper.showAlertDialog(
                            activity = this,
                            title = config.bioMetricFallbackConfig?.enrollDialogTitle ?: enrollDialogMessage,
                            cta = "Enable device lock",
                            negativeCta = config.bioMetricFallbackConfig?.biometricPromptNegativeCtaTitle ?: negativeCtaTitle,
                            ctaCLickListener = BiometricSetupAction(this, intent, this@BioMetricManager)
                        )
                    }
                }
            }

            -2 -> {
                // Each raw result code is matched as an integer and tracked under the status name
                // given here; every one of these cases, like the else branch, ends in the MPIN
                // fallback.
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_ERROR_UNSUPPORTED")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_ERROR_UNSUPPORTED")
            }

            12 -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_ERROR_NO_HARDWARE")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_ERROR_NO_HARDWARE")
            }

            -1 -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_STATUS_UNKNOWN")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_STATUS_UNKNOWN")
            }

            1 -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_ERROR_HW_UNAVAILABLE")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_ERROR_HW_UNAVAILABLE")
            }

            15 -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
            }

            else -> {
                trackEvent("BiometricSupportCheck", "status" to "BIOMETRIC_STATUS_UNKNOWN_else")
                handleMpinFallback("BiometricSupportCheckFailure - BIOMETRIC_STATUS_UNKNOWN_else")
            }
        }
    }

    private fun getAuthenticators(): Int {
        // A missing config or a null flag both count as included, so only an explicit false limits
        // the prompt to strong biometrics.
        return if (config.bioMetricFallbackConfig?.deviceCredentialIncluded != false) {
            BIOMETRIC_STRONG or DEVICE_CREDENTIAL
        } else BIOMETRIC_STRONG
    }

    /**
     * Called with "mpin" or "Biometric"; the work runs in the host activity's lifecycleScope, so
     * nothing happens if the activity has already been cleared.
     */
    internal fun onAuthDone(source: String) {
        trackEvent("BiometricAuthSuccess", "source" to source)
        activity?.lifecycleScope?.launch {
            // The comparison ignores case; the MPIN path skips the server call and only clears the
            // activity and broadcasts.
            if ("mpin".equals(source, ignoreCase = true)) {
                trackEvent("BiometricNotifySuccess", "source" to source)
                BiometricCheckHelper.onAttemptFailed()
                //No API call needed in new MPIN Flow
                activity = null
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("INTENT_BROADCAST_DEVICE_BINDING_FLOW"))
                return@launch
            }
            // Progress is shown only on a live activity; finishActivitySafely hides it on every
            // server result branch.
            if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                activity?.showProgress()
            }
            // Server failures arrive as Result.Error rather than as thrown exceptions, which is
            // why the when below has no catch.
            val result = RemoteSource.safeApiCall {
                config.notifyBiometricSuccess()
            }
            // Success and SuccessWithNoContent are handled the same way; only the error branch
            // keeps the activity so a retry can run on it.
            when (result) {
                is Result.Success -> {
                    trackEvent("BiometricNotifySuccess", "source" to source)
                    BiometricCheckHelper.onAttemptFailed()
                    // The finish broadcast is sent only for the local 2FA case; the device-binding
                    // broadcast is sent on every success.
                    if (isLocalApp2faAuth == true) LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(
                        "INTENT_BROADCAST_FINISH_ACTIVITY"
                    ))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("INTENT_BROADCAST_DEVICE_BINDING_FLOW"))
                    finishActivitySafely()
                    activity = null
                }
                is Result.Error -> {
                    finishActivitySafely()
                    val error = "${result.error.code} : ${result.error.message}"
                    trackEvent("BiometricNotifyError", "error" to error, "source" to source)
                    // A failed notify after MPIN goes back to MPIN, while a failed notify after
                    // biometrics shows the prompt again with a fresh retry count.
                    if ("mpin".equals(source, ignoreCase = true)) {
                        handleMpinFallback("ApiError")
                    } else {
                        showBiometricPrompt("ApiError", resetRetries = true)
                    }
                }
                is Result.SuccessWithNoContent -> {
                    trackEvent("BiometricNotifySuccess", "source" to source)
                    BiometricCheckHelper.onAttemptFailed()
                    if (isLocalApp2faAuth == true) LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(
                        "INTENT_BROADCAST_FINISH_ACTIVITY"
                    ))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("INTENT_BROADCAST_DEVICE_BINDING_FLOW"))
                    finishActivitySafely()
                    activity = null
                }
            }
        }
    }

    /**
     * Opens the system screen for enrolling biometrics or a device lock, falling back to the
     * security settings screen if that cannot be started.
     */
    fun openBiometricEnrollment() {
        // Does nothing without a stored activity.
        val activity = activity ?: return
        val authenticators = getAuthenticators()
        // The same API-level choice as in checkBiometricSupport: newer systems get the enroll
        // screen with the allowed authenticators, older ones a fingerprint or general security
        // screen.
        val intent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    .putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        authenticators
                    )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            }

            else -> {
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
        }
        try {
            // The same request code is used in both attempts, so the host receives the result
            // under one code whichever screen opened.
            ActivityCompat.startActivityForResult(activity, intent, 1109, Bundle(0))
        } catch (e: Exception) {
            // Any exception from the first start, for example no screen able to handle the intent,
            // retries with the general security settings screen.
            ActivityCompat.startActivityForResult(
                activity,
                Intent(Settings.ACTION_SECURITY_SETTINGS),
                1109,
                Bundle(0)
            )
        }
    }

    internal fun trackEvent(
        eventName: String, vararg p: Pair<String, String>
    ) {
        // Each event goes to two sinks: the pairs are passed as-is to track and as a map to
        // trackAppHealth.
        AnalyticsHelper.track(
            context,
            eventName,
            *p,
            gtm = false
        )
        // mapOf keeps the last value for a repeated key, so duplicate pair names reach the health
        // event only once.
        AnalyticsHelper.trackAppHealth(
            context,
            eventName,
            mapOf(*p)
        )
    }


    /**
     * The source string is used only for analytics.
     */
    private fun showBiometricPrompt(source: String, resetRetries: Boolean = false) {
        val activity = activity ?: return
        try {
            // Retries from the lock dialog call this without resetting, so the counter keeps
            // rising across re-prompts.
            if (resetRetries) {
                nonRecoverableRetries = 0
            }
            val authenticators = getAuthenticators()
            // Callbacks run on the activity's main executor, so they may show dialogs directly.
            val activityExecutor = ContextCompat.getMainExecutor(activity)
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    trackEvent("BiometricAuthError", "error" to "errorCode : $errorCode, errorString: $errString")
                    // In the new flow, errors are only tracked, because the MPIN screen has
                    // already been chosen by startAuth.
                    if(newBiometricFlow == true) return
                    // Error codes 5 and 10 are treated as recoverable unless the config lists its own.
                    val whiteListErrors = config.bioMetricFallbackConfig?.whiteListedErrorCodes.takeIf { !it.isNullOrEmpty() } ?: listOf(
                        5, 10
                    )
                    // Listed codes show the lock dialog. Example with the default limit of 3: the
                    // first and second taps raise the counter to 1 and 2 and prompt again, and the
                    // third tap reaches 3, which is not below 3, so MPIN takes over.
                    if (whiteListErrors.contains(errorCode)) {
                        AlertDialogHelper.showAlertDialog(
                            activity = activity,
                            title = config.bioMetricFallbackConfig?.dialogTitle ?: lockedDialogTitle,
                            cta = config.bioMetricFallbackConfig?.dialogCtaTitle ?: unlockCtaTitle,
                            ctaCLickListener = {
                                nonRecoverableRetries++
                                if (nonRecoverableRetries < (config.bioMetricFallbackConfig?.nonRecoverableErrorRetries
                                        ?: 3)
                                ) {
                                    showBiometricPrompt("retryNonRecoverableCounter")
                                } else {
                                    handleMpinFallback("BiometricPromptRetryExhausted")
                                }
                            }
                        )
                    } else {
                        // Any error code not on the list goes straight to MPIN without a dialog.
                        handleMpinFallback("BiometricPromptUnrecoverableError")
                    }
                }

                // A rejected attempt is only tracked; BiometricPrompt itself keeps the prompt open
                // for another try.
                override fun onAuthenticationFailed() {
                    trackEvent("BiometricAuthError", "error" to "AUTH_FAILED")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    authSucceeded = true
                    onAuthDone("Biometric")
                }

            }

            // The prompt is tied to the activity, so it needs a live FragmentActivity at this
            // point.
            val biometricPrompt = BiometricPrompt(activity, activityExecutor, callback)
            val promptInfo: BiometricPrompt.PromptInfo =
                BiometricPrompt.PromptInfo.Builder().apply {
                    setAllowedAuthenticators(authenticators)
                    setTitle(config.bioMetricFallbackConfig?.biometricPromptTitle ?: unlockTitle)
                    setDescription(
                        config.bioMetricFallbackConfig?.biometricPromptMessage ?: promptMessage
                    )
                    // BiometricPrompt needs negative button text when device credential is not
                    // allowed and rejects it when it is, so it is set only in the strong-only
                    // case, matching getAuthenticators.
                    if (config.bioMetricFallbackConfig?.deviceCredentialIncluded == false) {
                        setNegativeButtonText(negativeCtaTitle)
                    }
                }.build()


            // Displays the "log in" prompt.
            trackEvent("BiometricSdkPrompted", "source" to source)
            biometricPrompt.authenticate(promptInfo)

        } catch (e: Exception) {
            // Any exception while building or showing the prompt, such as an invalid PromptInfo,
            // falls back to MPIN.
            trackEvent("BiometricSdkPromptedError", "error" to "exception -- $e")
            handleMpinFallback("BiometricSdkPromptedError exception")
        }
    }

    internal fun handleMpinFallback(source: String) {
        // In the new flow only the source "NewMpinBiometricFlow" (any case) gets through; every
        // other fallback is ignored, so startAuth alone decides when MPIN opens there.
        if(!"NewMpinBiometricFlow".equals(source, true) && newBiometricFlow == true) return
        // The deeplink comes from the stored error body, so a session with no navlink always ends
        // at the lock dialog.
        val deeplink = errorBody?.data?.navlink?.android
        trackEvent("BiometricMpinTriggered", "source" to source)
        // With no usable deeplink, the lock dialog's CTA runs startAuth again on the stored
        // activity and error body without starting a new session.
        if (deeplink.isNullOrBlank()) {
            trackEvent("BiometricMpinError", "source" to "error_response_null_or_empty -- ${errorBody?.data?.navlink}")
            activity?.let { currentActivity ->
                AlertDialogHelper.showAlertDialog(
                    activity = currentActivity,
                    title = config.bioMetricFallbackConfig?.dialogTitle
                        ?: lockedDialogTitle,
                    cta = config.bioMetricFallbackConfig?.dialogCtaTitle
                        ?: unlockCtaTitle,
                    ctaCLickListener = {
                        startAuth(activity, false)
                    }
                )
            }
        } else {
            // The value is known to be non-blank from here on.
            trackEvent("BiometricMpinDeeplinkTriggered", "deeplink" to deeplink)
            activity?.let { currentActivity ->
                val parsedUrl = deeplink.toHttpUrlOrNull()
                // Only a URL that parses and passes all the g1.l checks opens an in-app screen;
                // anything else, including an unparseable string, is handed to
                // AppUtils.openDeeplink.
                if (parsedUrl != null && g1.l(parsedUrl, 0, "journey") && (g1.l(
                        parsedUrl, 1, "2fa"
                    ) || g1.l(parsedUrl, 1, "biometric-mpin"))
                ) {
                    // The new flow opens MPinBiometricActivity; the older flow reuses
                    // WidgetsListActivity with the raw deeplink.
                    val mPinIntent = if (newBiometricFlow == true) {
                        Intent(currentActivity, MPinBiometricActivity::class.java)
                    } else {
                        Intent(currentActivity, WidgetsListActivity::class.java)
                    }
                    // Skipping is the default: only an explicit true for loadScreenDataFromLocal
                    // lets the screen use local data.
                    val skipLocalResponse: Boolean =
                        errorBody?.data?.loadScreenDataFromLocal != true
                    trackEvent(
                        "BiometricMpinDeeplinkTriggeredSubEvent",
                        "toSkipLocalResponse" to skipLocalResponse.toString(),
                        "isNewBiometricFlow" to newBiometricFlow.toString()
                    )



                    // Only the new flow gets the extra flags and a rewritten deeplink.
                    if(newBiometricFlow == true){
                        mPinIntent.apply {
                            putExtra("toSkipLocalResponse", skipLocalResponse)
                            putExtra("isLocalApp2faAuth", isLocalApp2faAuth ?: false)
                            // A missing screen_identifier gives null and so page id 0.
                            val screenIdentifier = deeplink.toHttpUrlOrNull()?.queryParameter("screen_identifier")

                            // The page id combines the requested screen with the device state,
                            // three by three. Example: ENTER_MPIN_FLOW with state 2 gives 2, and
                            // CREATE_SETUP_MPIN_FLOW with state 1 gives 6; any other screen name
                            // gives 0.
                            val localPageId = when {
                                screenIdentifier == "ENTER_MPIN_FLOW" && mpinFlowState == 0 -> 1
                                screenIdentifier == "ENTER_MPIN_FLOW" && mpinFlowState == 2 -> 2
                                screenIdentifier == "ENTER_MPIN_FLOW" && mpinFlowState == 1 -> 3
                                screenIdentifier == "CREATE_SETUP_MPIN_FLOW" && mpinFlowState == 0 -> 4
                                screenIdentifier == "CREATE_SETUP_MPIN_FLOW" && mpinFlowState == 2 -> 5
                                screenIdentifier == "CREATE_SETUP_MPIN_FLOW" && mpinFlowState == 1 -> 6
                                screenIdentifier == "FORGET_RESET_MPIN_FLOW" && mpinFlowState == 0 -> 7
                                screenIdentifier == "FORGET_RESET_MPIN_FLOW" && mpinFlowState == 2 -> 8
                                screenIdentifier == "FORGET_RESET_MPIN_FLOW" && mpinFlowState == 1 -> 9
                                else -> 0
                            }
                            // This local value shadows the outer deeplink; the parse succeeds here
                            // because parsedUrl was non-null, and local_page_id is appended to the
                            // existing query.
                            val deeplink = (deeplink.toHttpUrlOrNull()?.newBuilder()?.addQueryParameter(
                                        "local_page_id",
                                        localPageId.toString()
                                    ))?.build()
                            putExtra("deeplink_url", deeplink.toString())
                        }
                    }else {
                        // The older flow passes the deeplink string unchanged.
                        mPinIntent.putExtra("deeplink_url", deeplink)
                    }
                    // Started with startActivity, so no result comes back here; completion is
                    // reported through onAuthDone.
                    currentActivity.startActivity(mPinIntent)
                } else AppUtils.openDeeplink(
                    currentActivity, deeplink
                )
            }
        }
    }
}
