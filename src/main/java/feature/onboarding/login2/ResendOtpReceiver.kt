/*
 * Reacts to the resend_otp_bottomsheet broadcast by reading a type from its broadcast_data map.
 * For sms, call or whatsapp, it shows that channel's sent-message text and asks the view model to
 * send the OTP again through the matching request, using the stored country code and mobile. The
 * OTP field is reset after every matching broadcast, including when the type is unknown or
 * missing.
 */
package feature.onboarding.login2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ResendOtpReceiver(private val loginOtpFragment: LoginOtpFragment) : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent?) {
		val action = intent?.action
		if (intent != null && action == "resend_otp_bottomsheet") {
			val params = intent.getSerializableExtra("broadcast_data") as? HashMap<*, *>
			// A missing map gives null and a missing type gives an empty string. Neither matches a
			// branch, so only the reset below runs.
			val type = if (params != null) (params["type"] ?: "") as String else null
			when (type) {
				"sms" -> {
					loginOtpFragment.binding!!.apply {
						loginOtpFragment.bindAttributedText(
                            loginOtpSentMessage,
                            loginOtpFragment.viewModel.smsText
                        )
					}
					with(loginOtpFragment) {
						viewModel.getOtp(
							viewModel.countryCode,
							viewModel.mobile, true
						)
					}
				}

				"call" -> {
					loginOtpFragment.binding!!.apply {
						loginOtpFragment.bindAttributedText(
                            loginOtpSentMessage,
                            loginOtpFragment.viewModel.callText
                        )
					}
					with(loginOtpFragment) {
						viewModel.callMeRequest(
							viewModel.countryCode,
							viewModel.mobile
						)
					}
				}

				"whatsapp" -> {
					loginOtpFragment.binding!!.apply {
						loginOtpFragment.bindAttributedText(
                            loginOtpSentMessage,
                            loginOtpFragment.viewModel.whatsAppText
                        )
					}
					with(loginOtpFragment) {
						viewModel.whatsAppOtp(
							viewModel.countryCode,
							viewModel.mobile
						)
					}
				}
			}
			loginOtpFragment.resetOtpAndFocus(false)
		}
	}
}
