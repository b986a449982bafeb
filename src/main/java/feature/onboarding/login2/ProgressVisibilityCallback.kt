/*
 * When the fragment in loginFragmentHolder is a visible LoginOtpFragment, resets its OTP field
 * through resetOtpAndFocus(false); otherwise it does nothing.
 */
package feature.onboarding.login2

import feature.onboarding.login.VerifyOTPActivity
import `in`.raltanex.R

class ProgressVisibilityCallback(private val activity: VerifyOTPActivity) :
	Function1<Boolean, Unit> {
	override fun invoke(show: Boolean) {
		val findFragmentById = activity.supportFragmentManager.findFragmentById(R.id.loginFragmentHolder)
		if (findFragmentById is LoginOtpFragment && findFragmentById.isVisible) {
            findFragmentById.resetOtpAndFocus(false)
		}
	}
}
