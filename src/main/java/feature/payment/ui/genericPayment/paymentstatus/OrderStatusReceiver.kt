/*
 * Asks the owning status activity's view model to refresh payment status when an
 * order-status-update intent arrives; other actions and null intents do nothing.
 */
package feature.payment.ui.genericPayment.paymentstatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrderStatusReceiver(val activity: PaymentsStatusActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == PaymentsStatusActivity.INTENT_ORDER_STATUS_SCREEN_UPDATE) {
            activity.paymentStatusViewModel.refreshPaymentStatus()
        }
    }
}
