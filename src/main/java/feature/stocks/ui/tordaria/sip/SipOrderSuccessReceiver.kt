/*
 * Receives broadcasts and dispatches on the intent action, ignoring a null intent; only the SIP
 * create-order success action is matched.
 */
package feature.stocks.ui.tordaria.sip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SipOrderSuccessReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            when (it.action) {
                "INTENT_BROADCAST_SIP_CREATE_ORDER_SUCCESS" -> {
                }
            }
        }
    }
}
