package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderPageViewEvents2
import kotlin.jvm.internal.Lambda

/** Dismisses the order info bottom sheet when the page signals it should exit. */
class BottomSheetDismissOnFlagAlt(private val bottomSheet: StockOrderInfoBottomSheet) :
    Lambda<Unit>(1), (StockOrderPageViewEvents2) -> Unit {

    override fun invoke(event: StockOrderPageViewEvents2) {
        // Same rule as for StockOrderPageViewEvents: only an event with exitScreen set dismisses
        // the sheet.
        if (event.exitScreen) bottomSheet.dismiss()
    }
}
