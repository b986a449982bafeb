/*
 * Receives an OTP from the SMS receiver. If the fragment in loginFragmentHolder is a visible
 * LoginOtpFragment, it writes the code into that fragment's OTP field, marks it as autofilled and
 * records googleRetriever as the source. The health analytics event fires whether or not a
 * fragment took the code.
 */
package feature.onboarding.login2

import analytics.AnalyticsHelper
import android.text.SpannableStringBuilder
import com.raltanex.core.util.SmsReceiver
import feature.onboarding.login.VerifyOTPActivity
import `in`.raltanex.R

class GoogleSmsRetrieverListener(val activity: VerifyOTPActivity) :
	SmsReceiver.OtpListener {
	override fun onOtpReceived(otp: String) {
		val findFragmentById = activity.supportFragmentManager.findFragmentById(R.id.loginFragmentHolder)
		if (findFragmentById is LoginOtpFragment && findFragmentById.isVisible) {
			val builder: CharSequence = SpannableStringBuilder(otp)
            findFragmentById.wasAutofilled = true
            findFragmentById.binding!!.loginOtpField.setText(builder)
			findFragmentById.viewModel.otpSource = "googleRetriever"
		}
		AnalyticsHelper.trackAppHealth(activity, "google_retriever_sms_fetched")
	}
}
