package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.IntentFilter
import com.raltanex.common.model.widget.BroadcastData

class BroadcastRegistrar(val fragment: StockDetailTabFragment) : (BroadcastData) -> Unit{
    override fun invoke(broadcast: BroadcastData) {
        fragment.context?.let {
            // Registers the shared update receiver for this broadcast's Android action. Does
            // nothing while the fragment has no context.
            j2.a_2.a(it).b(fragment.updateReceiverLazy.value, IntentFilter(broadcast.name?.android))
        }
    }
}
