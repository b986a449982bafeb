/*
 * Finishes the wrapped payment activity when invoked, usable as a callback.
 */
package payment.viewmodel

import feature.payment.ui.SIPPaymentActivity

internal class FinishActivityAction(private val activity: SIPPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
