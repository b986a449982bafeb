/*
 * Reacts to two local broadcasts for the withdraw screen. A bank-added event reloads the screen
 * data with the same deep-link parameters. OTP success asks the profile widgets to refresh through
 * another local broadcast, then closes the screen. Each action is checked separately against the
 * one intent.
 */
package feature.payment.ui.neobanktransaction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class WithdrawBroadcastReceiver(val activity: EvraBexWithdrawMoneyActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (it.action == "INTENT_BROADCAST_BANK_ADDED_SUCCESS") {
                activity.viewModel.getEvraBexWithdrawMoneyData(activity.deeplinkParams)
            }
            if (it.action == "broadcast_neo_otp_success") {
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent("intent_broadcast_refresh_profile_widgets"))
                activity.finish()
            }
        }
    }
}
