package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderInfoBottomSheet
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderPageViewEvents
import kotlin.jvm.internal.Lambda

/** Dismisses the order info bottom sheet when the page signals it should exit. */
class BottomSheetDismissOnFlag(private val bottomSheet: StockOrderInfoBottomSheet) :
    Lambda<Unit>(1), (StockOrderPageViewEvents) -> Unit {

    override fun invoke(event: StockOrderPageViewEvents) {
        // Events without exitScreen set are ignored, and the sheet stays open.
        if (event.exitScreen) bottomSheet.dismiss()
    }
}
