/*
 * On click, opens the order-type bottom sheet. First it fires the info CTA's tracking events and
 * copies the selected order into its LiveData.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderPageViewEvents

class OrderTypeInfoClickListener(private val activity: StockOrderActivity) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        // shared click handling for the clicked view
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // Tracking runs only when the page state, order type and infoCta all exist. The events are
        // reported through an OrderTypeTrackingListener.
        activity.viewModel.pageStateLive.value?.pageData?.orderType?.infoCta
            ?.onValidTrackingEvents(OrderTypeTrackingListener(activity.viewModel))
        // This is set before the UI event so observers see the current selection when the sheet is
        // requested.
        activity.viewModel.selectedOrderLive.value = activity.viewModel.selectedOrder
        // Only openOrderTypeBottomSheet is set, and every other parameter keeps its default.
        activity.viewModel.uiState.value = StockOrderPageViewEvents(openOrderTypeBottomSheet = true)
    }
}
