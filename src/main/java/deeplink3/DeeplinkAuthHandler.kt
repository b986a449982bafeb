/*
 * Runs the authentication step for a deeplink and passes the route details it holds on to
 * navigation. fetchAuthResult calls the user repository and returns either an auth body or an
 * error message. showDialog may show an animation dialog, and dismissDialog closes it.
 * triggerTwoFactor dispatches the body to the application and suspends until the biometric check
 * finishes. Only a successful check leads to publishState, which copies the public fields into
 * NavigationState and then runs onComplete.
 */
package deeplink3

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.common.format.BiometricCheckHelper
import app.data.coroutines.AuthDataJob
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.deeplink3.ExtractionResult
import app.navigation.NavigationState
import timeout.DoubleToggleAttrs
import com.google.gson.JsonObject
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.BiometricErrorBody
import com.raltanex.core.model.METHOD_TYPE
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import deeplink.route2.DeeplinkRoute
import java.lang.ref.WeakReference
import crash.CrashReporter

class DeeplinkAuthHandler(
    val activityRef: WeakReference<out Activity?>,
    val authType: String,
    val key: String?,
    private val onComplete: () -> Unit
) {
    var dialogTitle: String? = null
    var isVerified: Boolean = false
    var isPending: Boolean = false
    var extras: HashMap<String, String>? = null
    var message: String? = null
    var isDismissed: Boolean = false
    var isCancelled: Boolean = false
    var callback: ExtractionResult? = null
    var url: String? = null
    /**
     * Starts as the not-supported route, so publishState hands that route on unless a caller sets
     * another one first.
     */
    var state: DeeplinkRoute? = DeeplinkRoute.NotSupportedRoute

    /**
     * Any exception from dismiss is recorded with the auth type and key and then swallowed, so the
     * caller keeps running.
     */
    internal fun dismissDialog(dialog: LottieAuthDialog?) {
        try {
            dialog?.dismiss()
        } catch (error: Exception) {
            CrashReporter.getInstance()
                .recordException(IllegalArgumentException("DeeplinkAuthHandler dismiss dialog $authType | $key -- $error"))
        }
    }

    /**
     * The first element is the auth body on success and the second is a message on failure. On an
     * error result both can be null if the error carries no message.
     */
    internal suspend fun fetchAuthResult(userRepository: UserRepository): Pair<BiometricErrorBody?, String?> {
        return when (val result =
            RemoteSource.safeApiCall<BiometricErrorBody>(true) { AuthDataJob(userRepository)() }) {
            is Result.Success -> {
                // The body is marked as a local-app 2FA auth before it is returned.
                result.data.apply { isLocalApp2faAuth = true } to null
            }

            is Result.SuccessWithNoContent -> {
                null to "Something went wrong. Please try again later."
            }

            is Result.Error -> {
                null to result.error.message
            }
        }
    }

    internal suspend fun triggerTwoFactor(application: BaseApplication, body: BiometricErrorBody) {
        application.dispatchActivityMethod(
            ActivityMethodData(
                METHOD_TYPE.TRIGGER_2FA,
                Intent("2fa_trigger").putExtra(
                    "data",
                    body
                )
            )
        )
        // This suspends until the biometric helper reports a result. On false nothing is published
        // and onComplete is never invoked.
        val result = BiometricCheckHelper.awaitBioMetricResult()
        if (result) {
            publishState()
        }
    }

    internal suspend fun showDialog(
        activity: Activity,
        commonRepository: CommonRepository
    ): LottieAuthDialog? {
        // An animator duration scale of 0 means the user has turned animations off, so no dialog
        // is created. A missing setting reads as 1.0, and the dialog is shown.
        return if (Settings.Global.getFloat(
                activity.contentResolver,
                "animator_duration_scale",
                1.0f
            ) == 0.0f
        ) {
            // animations disabled, don't show the dialog
            null
        } else {
            // The Lottie URL is read from the remote-config JSON entry for this key. A parse
            // failure or a missing entry falls back to the fixed CDN animation.
            val url = try {
                val data =
                    commonRepository.remoteConfig.getString("app_2fa_auth_keys")
                BaseApplication.jsonParser.parse(JsonObject::class.java, data)?.let {
                    (it[key] as JsonObject?)?.get("lottieUrl")?.asString
                }
            } catch (e: Exception) {
                CrashReporter.getInstance()
                    .recordException(IllegalArgumentException("DeeplinkAuthHandler show dialog data json extraction $authType | $key -- $e"))
                null
            } ?: "https://cdn.example/public/images/auth-animation.json"
            val dialog = LottieAuthDialog(activity, url)
            try {
                // Showing the dialog is limited to 2000 ms. If it throws, for example on timeout,
                // the dialog is still returned so the caller can dismiss it.
                DoubleToggleAttrs.runWithTimeout(2000L) {
                    showAuthDialogCoroutine(this@DeeplinkAuthHandler, dialog)
                }
            } catch (e: Exception) {
                dialog
            }
        }
    }

    // Hands the collected auth state over to NavigationState and notifies the caller
    fun publishState() {
        NavigationState.baseUrl = dialogTitle
        NavigationState.navigationLogger = state
        NavigationState.isNavigationEnabled = isVerified
        NavigationState.routeDirectly = isPending
        NavigationState.queryParams = extras
        NavigationState.sessionToken = message
        NavigationState.overrideTransition = isDismissed
        NavigationState.isDebugMode = isCancelled
        NavigationState.config = callback
        NavigationState.lastScreenName = url
        // onComplete runs only after every NavigationState field is written, so the callback sees
        // the full state.
        onComplete.invoke()
    }
}
