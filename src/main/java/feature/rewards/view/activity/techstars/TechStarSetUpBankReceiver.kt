/*
 * Handles the set-up-bank local broadcast by reading the activity's type, ticker and amount and
 * asking it to place the order.
 */
package feature.rewards.view.activity.techstars

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TechStarSetUpBankReceiver(
    val activity: TechStarConfirmActivity
) : BroadcastReceiver() {

    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (intent == null || intent.action != "INTENT_BROADCAST_TECHSTAR_SET_UP_BANK") return
        try {
            val type = activity.typeExtra!!
            val selectedTicker = activity.getConfirmResponse()?.selectedTicker!!
            val selectedAmount = activity.getConfirmResponse()?.selectedAmount!!
            activity.requestTechStarBank(type, selectedTicker, selectedAmount)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
