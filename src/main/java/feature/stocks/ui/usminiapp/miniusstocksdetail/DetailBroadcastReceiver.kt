/*
 * Reloads the detail activity's widgets by calling fetchWidgetsInit on its view model when a
 * trade, account creation or fund broadcast arrives. Null intents and other actions do nothing.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DetailBroadcastReceiver(private val telviZoDetailActivity: TelviZoDetailActivity) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            when (intent.action) {
                "intent_broadcast_added_trade",
                "intent_broadcast_account_created",
                "intent_broadcast_added_fund",
                -> {
                    telviZoDetailActivity.viewModel.fetchWidgetsInit()
                }
            }
        }
    }
}
