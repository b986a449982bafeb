/*
 * Listens for the "MF_TRANSACTION_REFRESH" action and reruns the fragment's listing fetch with the
 * "transactionCode" from its arguments, passing false as the first load does.
 */
package feature.payment.ui.transactions.newTransactions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Reloads the fragment's listing when a refresh broadcast arrives
class TransactionRefreshReceiver(val fragment: TransactionsFragment2) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "MF_TRANSACTION_REFRESH") {
            fragment.arguments?.let {
                // getInt yields 0 when the key is absent; nothing is fetched if the fragment has
                // no arguments.
                val transactionCode = it.getInt("transactionCode")
                fragment.viewModel.fetchListingData(transactionCode, false)
            }
        }
    }
}
