/*
 * Handles a click on the quantity field's left icon in StockOrderActivityNew. It reads the current
 * page state and passes quantityField.leftIconCta to the view model as a broker action.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

internal class OrderActivityNewQuantityIconClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        val defaultIndex = StockOrderActivityNew.Companion.defaultIndex
        val viewModel = activity.viewModel
        // Each lookup ends the click silently if its value is missing: no page state, no data, no
        // quantityField, or no leftIconCta.
        val pageState = viewModel.pageStateLive.value ?: return
        val quantityField = pageState.data?.quantityField ?: return
        val leftIconCta = quantityField.leftIconCta ?: return
        viewModel.handleAction(BrokerAction.Factory.from(leftIconCta))
    }
}
