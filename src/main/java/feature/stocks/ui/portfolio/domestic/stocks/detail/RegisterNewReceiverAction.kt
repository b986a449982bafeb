/*
 * Callable with a broadcast name. It registers the receiver from activity.getLocalReceiver()
 * through LocalBroadcastHelper, filtered to intents whose action is exactly that name.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.IntentFilter
import broadcast.LocalBroadcastHelper

class RegisterNewReceiverAction(
    private val activity: StockOrderActivityNew
) : (String) -> Unit {
    override fun invoke(broadcastName: String) {
        LocalBroadcastHelper.getInstance(activity)
            .registerReceiver(
                activity.getLocalReceiver().value,
                IntentFilter(broadcastName)
            )
    }

}
