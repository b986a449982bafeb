package app.bottomsheet

import android.view.View
import app.common.view.DebouncedClickListener

// Dismisses the sheet, ignoring repeated clicks within 500 ms
class DismissClickListener(val sheet: WithdrawableBalanceBottomSheet) : DebouncedClickListener(500L) {
    /**
     * Holds the sheet strongly while the close view keeps this listener.
     */
    override fun onDebouncedClick(v: View) = sheet.dismiss()
}
