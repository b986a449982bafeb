/*
 * Re-registers the fragment's stock detail receiver with the local broadcast manager each time a
 * BroadcastData item arrives, filtering on the item's android name as the action.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raltanex.common.model.widget.BroadcastData

class BroadcastReceiverRegistration(
    private val fragment: StockDetailFragment,
    private val activity: FragmentActivity
) : (BroadcastData) -> Unit {
    override fun invoke(item: BroadcastData) {
        // Unregisters from the fragment's current activity first so the receiver is not left
        // registered under an earlier filter; this is skipped when the fragment has no activity.
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(fragment.stockDetailBroadcastReceiver)
        }
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(
                fragment.stockDetailBroadcastReceiver, IntentFilter(item.name?.android)
            )
    }
}
