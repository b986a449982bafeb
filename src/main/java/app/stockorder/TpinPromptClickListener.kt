/*
 * On a debounced click (with 500L passed to DebouncedClickListener), it reads the primary CTA from
 * the current TPIN prompt data and sends it to the view model as a BrokerAction.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity

class TpinPromptClickListener(private val activity: StockTpinPromptActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        with(activity) {
            // If the prompt data, its cta or its primary CTA is null, the click does nothing.
            viewModel.mutableTpinPromptData.value?.cta?.primary?.let {
                viewModel.handleAction(
                        action  = BrokerAction.Factory.from(it)
                )
            }
        }
    }
}
