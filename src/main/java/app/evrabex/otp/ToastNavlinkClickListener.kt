/*
 * Debounced click handler for the withdraw page's toast: if the toast's first primary button has
 * an Android navlink, the activity opens it with false; otherwise nothing happens.
 */
package app.evrabex.otp

import android.view.View
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawPageConfig
import app.common.view.DebouncedClickListener

class ToastNavlinkClickListener(
    private val data: EvraBexWithdrawPageConfig.Data,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.toastData?.button1?.primary?.request?.navlink?.android?.let { activity.openUrl(it, false) }
    }
}
