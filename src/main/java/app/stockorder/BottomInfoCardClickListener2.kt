/*
 * Turns a debounced click on the bottom info card into a broker action. It looks up the card entry
 * keyed by the view model's filterKeyUpper in the current page data and passes that entry's CTA to
 * the view model's event handler.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import broker.connect.ui.BrokerAction

/** Handles clicks on the bottom info card by dispatching its CTA as a broker action. */
class BottomInfoCardClickListener2(private val activity: StockOrderActivity) :
    DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val viewModel = activity.viewModel
        val pageData = viewModel.pageData
        // The elvis return sits inside the argument. If the page data, the card map, the entry for
        // the key or its CTA is null, the method returns before handleEvent runs, so nothing is
        // dispatched.
        viewModel.handleEvent(
            BrokerAction.from(
                pageData?.bottomInfoCard?.get(viewModel.filterKeyUpper)?.cta
                    ?: return
            )
        )
    }
}
