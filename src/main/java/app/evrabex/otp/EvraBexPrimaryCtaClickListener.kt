/*
 * A debounced click listener for a primary CTA. On click it opens the CTA request's Android
 * navlink as a deeplink from the given activity, and it does nothing when the CTA, its request or
 * the link is null.
 */
package app.evrabex.otp

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import feature.payment.ui.neobanktransaction.model.EvraBexCtaPrimary

class EvraBexPrimaryCtaClickListener(
    private val primaryCta: EvraBexCtaPrimary?,
    private val activity: EvraBexWithdrawMoneyActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        primaryCta?.request?.navlink?.android?.let {
            AppUtils.openDeeplink(
                activity,
                it
            )
        }
    }
}
