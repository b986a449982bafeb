/*
 * Handles the Yes answer of the cancel-order dialog: it logs analytics only in the lumpsum flow,
 * then asks the activity's view model to cancel the current order.
 */
package app.investment.payment

import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import feature.payment.ui.lumpsum.NetBankingWebViewActivity
import kotlinx.coroutines.launch
import payment.viewmodel.cancelMFOrder

class CancelOrderYesAction(
    private val activity: NetBankingWebViewActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.isLumpsumFlow) {
            AnalyticsHelper.track(
                activity,
                "MF_Net_banking_web_view_alert",
                arrayOf("action_type" to "yes"),
                false
            )
        }
        val viewModel = activity.viewModel
        // The order id is read at click time and captured before launching.
        val orderId = activity.orderId
        // viewModelScope ties the request to the view model's life, not the dialog's.
        viewModel.viewModelScope.launch {
            viewModel.cancelMFOrder(orderId)
        }
    }
}
