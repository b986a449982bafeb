/*
 * Reloads the owning fragment's bank data through its view model when a broadcast carries the
 * bank-added action; any other or null intent is ignored.
 */
package fixeddeposit.ui.digital

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BankAddedReceiver(private val fragment: SelectBankFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "INTENT_BROADCAST_REFRESH_FD_BANK_ADDED") {
            fragment.viewModel.loadBanksData()
        }
    }
}
