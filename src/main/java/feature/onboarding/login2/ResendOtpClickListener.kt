/*
 * Handles a debounced tap on resend. It acts only while the fragment's resendEnabled flag is false
 * and the page has a non-empty Android resend navlink. In that case it logs a CTA event carrying
 * an attempt count, then gives a ResendNavlinkAction to the activity's onActivityReady.
 */
package feature.onboarding.login2

import android.view.View
import analytics.AnalyticsHelper
import com.raltanex.common.model.onboarding.VerifyOTPPage
import app.common.format.onActivityReady
import app.common.view.DebouncedClickListener

class ResendOtpClickListener(val loginOtpFragment: LoginOtpFragment, private val pageData: VerifyOTPPage) : DebouncedClickListener(500L) {
	override fun onDebouncedClick(v: View) {
        if (!loginOtpFragment.resendEnabled) {
			val resendNavlink = pageData.resendNavlink
			val android = resendNavlink?.android
			if (!android.isNullOrEmpty()) {
				// Returns without logging or counting if the fragment has no context.
				val context = loginOtpFragment.context ?: return
				// The postfix ++ reports the current count and stores the next one, so successive
				// taps log 1, 2 and 3.
				val resentAttemptCount = loginOtpFragment.viewModel.resentAttemptCount++
				val eventParams = arrayOf(
					Pair("source", "android"),
					Pair("resent_attempt_count", resentAttemptCount),
					Pair("type", "resend")
				)
				AnalyticsHelper.trackFragmentEventPairs(
                    loginOtpFragment,
                    "onboarding_otp_page_other_cta_clicked",
                    eventParams
                )
                loginOtpFragment.activity?.onActivityReady(ResendNavlinkAction(loginOtpFragment, pageData, context))
			}
		}
	}
}
