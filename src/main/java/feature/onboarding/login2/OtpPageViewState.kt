/*
 * Immutable OTP page state: a progress flag, an optional error message and the loaded page data.
 */
package feature.onboarding.login2

import com.raltanex.common.model.onboarding.VerifyOTPPageData

data class OtpPageViewState(val showProgress: Boolean = false, val errorMsg: String? = null, val otpPageData: VerifyOTPPageData? = null)
