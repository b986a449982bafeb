/*
 * Finishes the given status activity when an intent with action intent_broadcast_added_fund
 * arrives; it ignores null intents and any other action.
 */
package feature.aif.ui.other.nps.renvemex.status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FundAddedReceiver(private val activity: DorraVanStatusActivity): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent!=null&&intent.action== "intent_broadcast_added_fund"){
            activity.finish()
        }
    }
}
