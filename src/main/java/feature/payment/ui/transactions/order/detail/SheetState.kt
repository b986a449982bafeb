/*
 * States the detail view model publishes: payment instructions by pay mode, a timeline sheet, or
 * adapter rows.
 */
package feature.payment.ui.transactions.order.detail

import feature.payment.model.transactions.TimeLine

sealed class SheetState {
    data class PaymentInstructions(val payMode: Int) : SheetState()
    data class TimeLineSheet(val type: Int, val timeLineList:List<TimeLine>) : SheetState()
    data class Items(val list: MutableList<OrderDetailItem>) : SheetState()
}
