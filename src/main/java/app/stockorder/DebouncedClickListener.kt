/*
 * Sends a debounced tap on the order info sheet to one of the sheet's view models.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener as ViewDebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet

class DebouncedClickListener(private val sheet: StockOrderInfoBottomSheet) : ViewDebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        val source = sheet.source
        when {
            // A non-blank source takes the fallback path, while a null, empty or whitespace-only
            // source goes to the order type info click.
            !source.isNullOrBlank() -> {
                sheet.fallbackViewModel.handleFallback()
            }

            else -> sheet.bottomSheetViewModel.onOrderTypeInfoClick()
        }
    }
}
