/*
 * On a debounced tap, logs an edit CTA analytics event and then finishes the host activity if the
 * fragment still has one.
 */
package feature.onboarding.login2

import android.view.View
import app.ui.AnalyticsTracker
import app.common.view.DebouncedClickListener

class EditNumberClickListener(val loginOtpFragment: LoginOtpFragment) :
	DebouncedClickListener(500L) {
	override fun onDebouncedClick(v: View) {
		AnalyticsTracker.trackEvent(
			loginOtpFragment,
			"onboarding_otp_other_cta_clicked",
			mapOf("cta_name" to "edit", "cta_type" to "cta")
		)
		loginOtpFragment.activity?.finish()

	}
}
