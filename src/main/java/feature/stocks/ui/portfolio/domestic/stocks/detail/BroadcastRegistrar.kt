/*
 * Registers the fragment's update receiver with the local broadcast manager for one broadcast
 * action, taken from the broadcast's Android name.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.IntentFilter
import com.raltanex.common.model.widget.BroadcastData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadcastRegistrar(val fragment: StockDetailTabFragment) : (BroadcastData) -> Unit{
    override fun invoke(broadcast: BroadcastData) {
        // Does nothing when the fragment has no context, for example before it is attached.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(fragment.updateReceiverLazy.value, IntentFilter(broadcast.name?.android))
        }
    }
}
