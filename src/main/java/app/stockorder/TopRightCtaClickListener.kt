/*
 * On each debounced click, reads the current order page state from the activity's view model. If
 * its data has a topRightInfoCta, that cta becomes a BrokerAction sent back to the same view
 * model.
 */
package app.stockorder

import android.view.View
import broker.connect.ui.BrokerAction
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class TopRightCtaClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        androidx.activity.result.c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        // The state is read at click time; a null state, data or cta makes the click do nothing.
        val data = activity.viewModel.orderPageState.value?.data

        data?.topRightInfoCta?.let {
            activity.viewModel.handleAction(
                BrokerAction.from(
                    cta = it
                )
            )
        }
    }
}
