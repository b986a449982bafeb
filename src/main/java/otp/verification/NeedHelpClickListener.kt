/*
 * With a 500L debounce, a tap calls onComplete on the fragment's callback, and does nothing when
 * no callback is set.
 */
package otp.verification

import android.view.View
import app.common.view.DebouncedClickListener

class NeedHelpClickListener(
    private val fragment: OtpBottomSheetFragment
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        fragment.run {
            callback?.onComplete()
        }
    }
}
