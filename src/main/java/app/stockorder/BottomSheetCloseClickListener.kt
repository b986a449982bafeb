/*
 * Handles the close control on the options bottom sheet. It sends a Retry broker action to one of
 * two view models, chosen by the sheet's source, and then dismisses the sheet.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderOptionsBottomSheet

internal class BottomSheetCloseClickListener(
    private val bottomSheet: StockOrderOptionsBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val source = bottomSheet.source
        // A null, empty or whitespace-only source goes to primaryViewModel through handleEvent;
        // any other source goes to secondaryViewModel through handleAction.
        if (source.isNullOrBlank()) {
            val viewModel = bottomSheet.primaryViewModel
            viewModel.handleEvent(BrokerAction.Retry)
        } else {
            val viewModel = bottomSheet.secondaryViewModel
            viewModel.handleAction(BrokerAction.Retry)
        }
        // Dismissal runs after Retry is sent, in both branches.
        bottomSheet.dismiss()
    }
}
