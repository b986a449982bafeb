/*
 * Debounced click handler that passes the call to action's Android navlink to the app's widget-URL
 * navigation; a null anywhere in that chain makes the click do nothing.
 */
package app.evrabex.otp

import android.view.View
import feature.payment.ui.neobanktransaction.model.EvraBexCtaPrimary
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.view.DebouncedClickListener
import app.ui.AppUtils

class NavlinkClickListener(
    private val cta: EvraBexCtaPrimary,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        cta.request?.navlink?.android?.let { AppUtils.navigateWidgetUrl(activity, it) }
    }
}
