package feature.stocks.ui.sip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SipOrderSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, so only this exact action string matches.
        if (intent?.action == "INTENT_BROADCAST_SIP_CREATE_ORDER_SUCCESS") {
            // The success broadcast is matched but triggers no further action.
        }
    }
}
