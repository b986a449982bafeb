/*
 * Handles a debounced tap on the pending-order sheet's cancel button by posting a ("CANCEL", order
 * id) pair to the sheet's view model, then dismissing the sheet.
 */
package rewards.ui

import android.view.View
import app.common.view.DebouncedClickListener

class CancelOrderClickListener(private val sheet: PendingOrderBottomSheet) : DebouncedClickListener(500L) {
    public override fun onDebouncedClick(view: View) {
        val graphRange = sheet.viewModel.graphRange
        val transaction = sheet.transaction
        // The !! throws when the sheet has no transaction or its order_id is null, so dismiss is
        // never reached in that case.
        graphRange.setValue(Pair("CANCEL", transaction?.order_id!!))
        sheet.dismiss()
    }
}
