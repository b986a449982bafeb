/*
 * Handles the result of the FCM token request after an OTP login. A failed task sends a Login or
 * Registration analytics event with the AppsFlyer data, reports the failure, posts advancedRefresh
 * and refreshes the user profile. A successful task with a token passes the token to AppsFlyer
 * when tracking is on, queues the token sync workers, then refreshes the same way.
 * refreshUserProfile fetches the basic profile and routes it to a 2FA dispatch, a direct activity
 * dispatch, or userProfileEvents.
 */
package feature.onboarding.login2

import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.raltanex.common.utils.FcmTokenSyncWorker
import com.raltanex.core.model.ActivityMethodData
import com.raltanex.core.model.AppMethodData
import com.raltanex.core.model.METHOD_TYPE
import com.raltanex.core.rest.data.Result
import app.analytics.MixpanelConfigChecker
import kotlinx.coroutines.launch

class FcmTokenTaskListener(
    val fragment: LoginOtpFragment,
    val isNewUser: Boolean
) : OnCompleteListener<String> {
    suspend fun refreshUserProfile(viewModel: LoginViewModel, fetchAfterLogin: Boolean) {
        // Idle is posted first so observers drop any earlier result before the new outcome
        // arrives.
        viewModel.userProfileEvents.postValue(UiState.Idle)

        // With a null prefsRepository the result is null and falls into the empty else branch, so
        // only Idle is posted.
        when (val result = viewModel.prefsRepository?.fetchBasicUserProfile(true)) {
            is Result.Error -> viewModel.userProfileEvents.postValue(UiState.Failure(result.error.message))

            is Result.Success -> {
                val userProfile = result.data
                // Comparing with true treats a null flag as not required.
                val is2faRequired = userProfile.is2faRequired == true
                val auth2faData = userProfile.auth2faData
                if (is2faRequired && auth2faData != null) {
                    viewModel.app.dispatchAppMethod(
                        AppMethodData(
                            METHOD_TYPE.HANDLE_VERIFY_OTP_USER_BASIC,
                            auth2faData, userProfile, viewModel.countryCode
                        )
                    )
                } else if (!viewModel.userProfileEvents.hasActiveObservers() && fetchAfterLogin) {
                    // This branch runs only when nothing observes userProfileEvents, so login is
                    // finished here by dispatch rather than by a UI observer. Both calls in this
                    // file pass fetchAfterLogin as true.
                    viewModel.prefsRepository?.onUserLoggedIn(userProfile)
                    val activityData = ActivityMethodData(
                        METHOD_TYPE.HANDLE_VERIFY_OTP_USER_BASIC,
                        deeplink = userProfile.navlink?.android,
                        userId = userProfile.id.toString(),
                        mobileNo = viewModel.countryCode
                    )
                    viewModel.app.dispatchActivityMethod(activityData)
                } else viewModel.userProfileEvents.postValue(UiState.Success(userProfile))
            }

            is Result.SuccessWithNoContent -> viewModel.userProfileEvents.postValue(
                UiState.Failure("Something went wrong. Please try again later.")
            )

            else -> {}
        }
    }

    override fun onComplete(task: Task<String>) {
        fragment.apply {
            // Login still goes ahead without a token: the event, failure report and profile
            // refresh all run here.
            if (!task.isSuccessful) {
                // Entries become pairs so they can be spread into the vararg array. A null map
                // adds nothing.
                val appsFlyerData = userRepository.getAppsFlyerData()?.map { Pair(it.key, it.value) }?.toTypedArray()
                AnalyticsHelper.trackFragmentPairs(
                    this,
                    if (this@FcmTokenTaskListener.isNewUser) "Registration" else "Login",
                    arrayOf(
                        Pair("is_new_user", this@FcmTokenTaskListener.isNewUser),
                        *(appsFlyerData ?: emptyArray())
                    ),
                    false
                )

                FcmTokenSyncWorker.sendFailure(
                    context,
                    "loginSuccess",
                    "onetime",
                    error = "failed to retrieve token"
                )
                userRepository.advancedRefresh.postValue(true)
                viewModel.viewModelScope.launch { refreshUserProfile(viewModel, true) }
            } else {
                val token = task.result
                // A null or empty token only reports the failure. No sync work is queued and no
                // profile refresh happens.
                if (!token.isNullOrEmpty()) {
                    // With no context, such as a detached fragment, the token update, sync work
                    // and profile refresh are all skipped.
                    context?.let {
                        // When tracking is off the receiver is null, so only the uninstall token
                        // update is skipped. The workers are still queued.
                        if (MixpanelConfigChecker.trackingEnabled) {
                            AppsFlyerLib.getInstance()
                        } else {
                            null
                        }?.updateServerUninstallToken(
                            it,
                            token
                        )
                        FcmTokenSyncWorker.enqueueOneTime(it, "login")
                        FcmTokenSyncWorker.enqueuePeriodic(
                            it, "login", commonRepository
                        )
                        userRepository.advancedRefresh.postValue(true)

                        viewModel.viewModelScope.launch { refreshUserProfile(viewModel, true) }
                    }
                } else {
                    FcmTokenSyncWorker.sendFailure(
                        context,
                        "loginSuccess",
                        "onetime",
                        error = "null or empty token"
                    )
                }
                // This event is sent for every successful task, whatever the token turned out to
                // be.
                val appsFlyerData = userRepository.getAppsFlyerData()?.map { Pair(it.key, it.value) }?.toTypedArray()
                AnalyticsHelper.trackFragmentPairs(
                    this,
                    if (this@FcmTokenTaskListener.isNewUser) "Registration" else "Login",
                    arrayOf(
                        Pair("is_new_user", this@FcmTokenTaskListener.isNewUser),
                        *(appsFlyerData ?: emptyArray())
                    ),
                    false
                )
            }
        }
    }
}
