/*
 * Decides whether a deep link may go ahead as an onboarded user and posts the answer to
 * resultLiveData. Listed paths and logged-out users get Success(false). Otherwise the basic
 * profile decides, and it is synced first when absent.
 */
package app.deeplink2

import android.content.Intent
import crash.CrashReporter
import app.resource.UiState
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CheckOnboardingCoroutine(private val viewModel: DeeplinkViewModel, private val intent: Intent) {
    suspend fun invokeSuspend() {
        // toHttpUrlOrNull parses only http and https URLs, so a custom-scheme link or missing data
        // gives null and never skips onboarding.
        val uri = intent.getDataString()?.toHttpUrlOrNull()
        // Segments are compared by position. A path /journey/2fa/start gives
        // ["journey","2fa","start"] and skips, while /journey alone leaves segment 1 null and does
        // not skip.
        val skipOnboarding =
            (uri != null && uri.pathSegments.getOrNull(0) == "journey" && (uri.pathSegments.getOrNull(
                1
            ) == "2fa" || uri.pathSegments.getOrNull(1) == "biometric-mpin")) || (uri != null && uri.pathSegments.getOrNull(
                0
            ) == "neo-bank" && uri.pathSegments.getOrNull(1) == "federal" && uri.pathSegments.getOrNull(
                2
            ) == "mpin" && uri.pathSegments.getOrNull(3) == "re-registration")
        if (skipOnboarding) {
            viewModel.resultLiveData.value = UiState.Success(false)
        } else if (!viewModel.onboardingStore.isLoggedIn()) {
            viewModel.resultLiveData.value = UiState.Success(false)
        } else {
            var userProfileBasic = viewModel.profileRepo?.basicProfile
            if (userProfileBasic == null) {
                // Idle lets observers show progress while the sync runs. Setting value requires
                // the main thread.
                viewModel.resultLiveData.value = UiState.Idle
                viewModel.profileRepo?.syncUserProfile()
                userProfileBasic = viewModel.profileRepo?.basicProfile
                val exception = IllegalArgumentException("User Basic not found -- "+intent.getDataString())
                CrashReporter.getInstance().logException(exception)
            }
            viewModel.resultLiveData.value = UiState.Success(userProfileBasic?.isOnBoardingComplete() ?: false)
        }
    }
}
