/*
 * Dismisses the given ValidateSellBottomSheet on click and ignores repeat taps within 500 ms.
 */
package rewards.ui

import android.view.View
import app.common.view.DebouncedClickListener

class SheetCloseClickListener(
    private val sheet: ValidateSellBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
