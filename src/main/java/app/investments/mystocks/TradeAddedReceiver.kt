/*
 * Handles the "intent_broadcast_added_trade" local broadcast that MyStocksFragment registers. When
 * the fragment has a widget id, it sets firstLoad to true and pageIndex to 2, so the next header
 * click loads page 2 again, and then refetches the widget data.
 */
package app.investments.mystocks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class TradeAddedReceiver(private val f: MyStocksFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            if (it.action == "intent_broadcast_added_trade") {
                if (f.widgetId != null) {
                    f.firstLoad = true
                    f.pageIndex = 2

                    f.viewModel.fetchWidgetDataById(
                        f.widgetId!!,
                        widgetUrl = f.widgetUrl
                    )
                }
            }
        }
    }
}
