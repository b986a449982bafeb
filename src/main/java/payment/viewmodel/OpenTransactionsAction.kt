/*
 * Opens the mutual fund transactions page on the deep link host via the activity's openUrl when
 * invoked.
 */
package payment.viewmodel

import feature.payment.ui.SIPPaymentActivity
import `in`.raltanex.R

internal class OpenTransactionsAction(private val activity: SIPPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.openUrl("https://${activity.getString(R.string.deeplink_host)}/investments/mutual-fund/transactions",true)
    }
}
