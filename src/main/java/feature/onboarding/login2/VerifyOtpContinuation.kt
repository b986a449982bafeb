/*
 * Verifies the entered OTP and posts the outcome to loginState, starting with Idle. The request
 * carries mobile, country code, OTP, optional AppsFlyer data and the remember-device choice, and
 * is sent through safeApiCall with retry. Success sets otpVerified and posts the returned data.
 * Errors and empty responses are also posted as UiState.Success, with otpVerifiedError set.
 * Observers must check that field, not the state type, to tell failure from success.
 */
package feature.onboarding.login2

import app.data.coroutines.VerifyOtpCall
import app.resource.UiState
import com.raltanex.common.model.auth.VerifyOtpRequest
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun LoginViewModel.verifyOtp(otp: Int, appsFlyerId: String?, rememberDevice: Boolean) {
    loginState.postValue(UiState.Idle)

    val appsFlyerData = prefsRepository?.getAppsFlyerData()
    // True only when stored AppsFlyer data is non-empty. The request-building condition below
    // reads it as "new data to send".
    progressShown = appsFlyerData?.isNotEmpty() == true
    val verifyOtpRequest = VerifyOtpRequest(
        mobile, countryCode, otp,
        // AppsFlyer data is left out once it was sent and nothing new is stored
        if (prefsRepository?.let {
                // A null prefsRepository makes this null, which is not true, so the data branch is
                // taken.
                it.application.tracker.prefs.getBoolean("appsFlyerDataSent", false)
            } == true && !progressShown) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            (appsFlyerData?.apply {
                put("appsFlyerUID", appsFlyerId ?: "")
            } as HashMap<String, Any>?)
        },
        rememberDevice
    )

    when (val result = RemoteSource.safeApiCall(retryApiRequest = true) {
        VerifyOtpCall(commonRepository, verifyOtpRequest, appsFlyerId)
    }) {
        is Result.SuccessWithNoContent -> {
            loginState.postValue(
                UiState.Success(
                    OtpViewState(otpVerifiedError = "Something went wrong. Please try again later.")
                )
            )
        }

        is Result.Success -> {
            // Set only on a real success. Errors and empty responses leave it unchanged.
            otpVerified = true
            loginState.postValue(
                UiState.Success(
                    OtpViewState(otpVerifiedData = result.data)
                )
            )
        }

        is Result.Error -> {
            loginState.postValue(
                UiState.Success(
                    OtpViewState(otpVerifiedError = result.error.message)
                )
            )
        }
    }
}
