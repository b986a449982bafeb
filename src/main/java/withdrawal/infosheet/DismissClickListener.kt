/*
 * Closes the withdrawal info sheet on a tap, debounced through DebouncedClickListener(500L).
 */
package withdrawal.infosheet

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(
    private val sheet: WithdrawalInfoBottomSheet
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
