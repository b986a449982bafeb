/*
 * Handles the No answer of the cancel-order dialog by only logging an analytics event, and only
 * when the activity reports the lumpsum flow.
 */
package app.investment.payment

import analytics.AnalyticsHelper
import feature.payment.ui.lumpsum.NetBankingWebViewActivity

class CancelOrderNoAction(
    private val activity: NetBankingWebViewActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.isLumpsumFlow) {
            AnalyticsHelper.track(
                activity,
                "MF_Net_banking_web_view_alert",
                arrayOf("action_type" to "no"),
                false
            )
        }
    }
}
