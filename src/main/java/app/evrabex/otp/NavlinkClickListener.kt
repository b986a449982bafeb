package app.evrabex.otp

import android.view.View
import com.raltanex.common.model.Cta
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.view.DebouncedClickListener
import app.ui.AppUtils

class NavlinkClickListener(
    private val cta: Cta,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Does nothing when the CTA lacks a request, navlink or Android link.
        cta.request?.navlink?.android?.let { AppUtils.navigateWidgetUrl(activity, it) }
    }
}
