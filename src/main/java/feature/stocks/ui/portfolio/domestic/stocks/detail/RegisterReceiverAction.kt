/*
 * Callable with a broadcast name. It registers activity.broadcastReceiver through
 * LocalBroadcastHelper for intents whose action equals that name.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.IntentFilter
import broadcast.LocalBroadcastHelper

class RegisterReceiverAction(
    private val activity: StockOrderActivity
) : (String) -> Unit {
    override fun invoke(broadcastName: String) {
        LocalBroadcastHelper.getInstance(activity)
            .registerReceiver(activity.broadcastReceiver, IntentFilter(broadcastName))
    }

}
