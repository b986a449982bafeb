/*
 * Finishes the host activity on a debounced tap, and does nothing if the fragment has no activity.
 */
package feature.onboarding.login2

import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener(private val loginOtpFragment: LoginOtpFragment) : DebouncedClickListener(500L) {
	override fun onDebouncedClick(v: View) {
		loginOtpFragment.activity?.finish()
	}
}
