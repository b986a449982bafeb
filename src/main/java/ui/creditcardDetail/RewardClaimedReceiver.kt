/*
 * On the local reward-claimed broadcast, asks the activity's view model to reload card details for
 * the statementId it already holds.
 */
package ui.creditcardDetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RewardClaimedReceiver(val activity: CreditCardDetailActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action is ignored, even though only this action is registered.
        if(intent?.action == "INTENT_BROADCAST_REWARD_CLAIMED") {
            val viewModel = activity.viewModel
            viewModel.getCardDetails(viewModel.statementId)
        }

    }
}
