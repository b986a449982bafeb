/*
 * On a debounced tap, this finds the balance entry for the currently selected order type and
 * passes that entry's add-balance action to the view model.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class AddBalanceClickListener(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // If the page state, its data, the balance map, the entry for the selected order type or
        // its addBalCta is null, the tap does nothing.
        activity.viewModel.pageState.value?.data?.balance?.get(activity.viewModel.selectedOrderType())?.addBalCta?.let {
            activity.viewModel
                .handleBrokerAction(BrokerAction.from(it))
        }
    }
}
