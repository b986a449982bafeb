/*
 * Turns a header tap into a broker action: the top header CTA from the current page state is
 * converted by BrokerAction.Factory and dispatched to the view model.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class StockOrderHeaderClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        with(activity.viewModel) {
            // If the page state, its data or the header CTA is not present yet, the click is
            // ignored.
            val headerCta = pageStateLiveData.value?.data?.topHeaderCta ?: return
            val action = BrokerAction.Factory.from(headerCta)
            dispatch(action)
        }
    }
}
