/*
 * Takes an OTP found by the manual retriever. Only when the fragment in loginFragmentHolder is a
 * visible LoginOtpFragment does it fill the OTP field, clear the autofilled flag and record
 * manualRetriever as the source. The analytics event fires in every case.
 */
package feature.onboarding.login2

import analytics.AnalyticsHelper
import feature.onboarding.login.VerifyOTPActivity
import `in`.raltanex.R

class ManualSmsRetrieverCallback(private val activity: VerifyOTPActivity) :
	Function1<String, Unit> {
	override fun invoke(otp: String) {
		val findFragmentById = activity.supportFragmentManager.findFragmentById(R.id.loginFragmentHolder)
		if (findFragmentById is LoginOtpFragment && findFragmentById.isVisible) {
            findFragmentById.wasAutofilled = false
			findFragmentById.binding!!.loginOtpField.setText(otp)
			findFragmentById.viewModel.otpSource = "manualRetriever"
		}
		AnalyticsHelper.trackAppHealth(activity, "manual_retriever_sms_fetched")
	}
}
