/*
 * Re-sends BroadcastData as an app-local broadcast, so receivers must be registered with
 * LocalBroadcastManager. The name's android field becomes the intent action, and params travel
 * under the "broadcast_data" extra.
 */
package paymentstatus

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.raltanex.common.model.widget.BroadcastData

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

class PaymentStatusBroadcastHandler(
    private val activity: PaymentsStatusActivity
) : Function1<BroadcastData, Unit> {
    override fun invoke(broadcastData: BroadcastData) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(broadcastData.name?.android).putExtra("broadcast_data", broadcastData.params))
    }
}
