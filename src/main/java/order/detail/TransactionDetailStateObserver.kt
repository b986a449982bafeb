/*
 * Renders transaction-detail UI states on the activity: Idle shows the loader, Failure hides it
 * and shows the error message, and Success either submits rows to the adapter or opens a timeline
 * or payment-instruction bottom sheet. Any other state is ignored.
 */
package order.detail

import feature.payment.ui.transactions.order.detail.MfTransactionDetailActivity
import feature.payment.ui.transactions.order.detail.SheetState
import app.resource.UiState
import order.timeline.TimelineBottomSheet

class TransactionDetailStateObserver(val activity: MfTransactionDetailActivity) :
    Function1<UiState<SheetState>, Unit> {
    override fun invoke(state: UiState<SheetState>) {
        when (state) {
            is UiState.Failure -> {
                // Only this branch hides the loader; a Success state leaves it as it was.
                activity.hideLoader()
                activity.showError(state.message)
            }
            is UiState.Idle -> activity.showLoader()
            is UiState.Success -> when (state.data) {
                is SheetState.Items -> activity.adapter.submitList(state.data.list)
                is SheetState.TimeLineSheet -> TimelineBottomSheet.newInstance(
                    state.data.type,
                    ArrayList(state.data.timeLineList)
                ).show(activity.supportFragmentManager, TimelineBottomSheet::class.java.simpleName)
                is SheetState.PaymentInstructions -> {
                    // payment mode id picks the instructions sheet
                    when (state.data.payMode) {
                        // payMode 4 opens the NEFT sheet and 1 the cheque sheet; every other id,
                        // including the 0 posted for a missing mode, opens nothing.
                        4 -> NeftInstructionsBottomSheet().show(
                            activity.supportFragmentManager,
                            NeftInstructionsBottomSheet::class.java.simpleName
                        )
                        1 -> ChequeInstructionsBottomSheet().show(
                            activity.supportFragmentManager,
                            ChequeInstructionsBottomSheet::class.java.simpleName
                        )
                        else -> {}
                    }
                }
                else -> Unit
            }
            else -> {}
        }
    }
}
