/*
 * Handles a debounced tap on the can't-log-in control by handing the loaded OTP page's
 * can't-log-in config to EmailSender, but only while the fragment has an activity.
 */
package feature.onboarding.login2

import android.view.View
import app.ui.EmailSender
import app.common.view.DebouncedClickListener

class CantLogInClickListener(private val loginOtpFragment: LoginOtpFragment, private val viewState: OtpPageViewState) :
	DebouncedClickListener(500L) {
	override fun onDebouncedClick(v: View) {
		loginOtpFragment.activity?.apply {
			val data = viewState.otpPageData!!
			EmailSender.sendEmail(this, "entering OTP", data.cantLogInConfig?.data)
		}
	}
}
