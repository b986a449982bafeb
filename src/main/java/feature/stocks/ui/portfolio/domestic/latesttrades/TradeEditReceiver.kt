/*
 * Updates an open trade-detail screen when an edit broadcast arrives: it rewrites the price view
 * from the "price" extra and, only if a "date" extra exists, the date view as well.
 */
package feature.stocks.ui.portfolio.domestic.latesttrades

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dates.parseDate
import dates.stocksTransactionFormat
import app.common.format.formatRupeeDefault

class TradeEditReceiver(private val activity: DomesticStocksTradeDetailActivity) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // Broadcasts with another action, or with no extras at all, are ignored.
            if (intent.action == "INTENT_BROADCAST_TRADE_EDIT" && intent.extras != null) {
                // A missing price reads as 0.0 and is still shown.
                val avgPrice = intent.getDoubleExtra("price", 0.0)
                activity.binding.textPrice.text = avgPrice.formatRupeeDefault()
                // Without a date extra the method stops here, leaving the price updated and the
                // old date in place.
                val txnDate = intent.getStringExtra("date") ?: return
                activity.binding.textOrderDate.text =
                    txnDate.parseDate("yyyy-MM-dd")?.stocksTransactionFormat()
            }
        }
    }

}
