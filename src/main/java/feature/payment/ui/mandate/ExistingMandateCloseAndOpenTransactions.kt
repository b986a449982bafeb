/*
 * Logs the close event, then opens the mutual-fund transactions page built from the deeplink_host
 * string resource through the activity's openUrl.
 */
package feature.payment.ui.mandate

import analytics.AnalyticsHelper
import `in`.raltanex.R

class ExistingMandateCloseAndOpenTransactions(private val activity: ExistingMandateActivity) : () -> Unit {

    override fun invoke() {
        AnalyticsHelper.trackEvent(activity, "switch_sip_continue_close", emptyArray(), false)
        activity.run {
            openUrl("https://${getString(R.string.deeplink_host)}/investments/mutual-fund/transactions", true)
        }
    }

}
