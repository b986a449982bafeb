/*
 * Debounced back-button handler for the withdraw screen that only finishes the activity.
 */
package app.evrabex.otp

import android.view.View
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.view.DebouncedClickListener

class WithdrawBackClickListener(
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
