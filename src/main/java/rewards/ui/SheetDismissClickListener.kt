/*
 * Dismisses the given ValidateSellBottomSheet when clicked, ignoring further taps inside 500 ms.
 */
package rewards.ui

import android.view.View
import app.common.view.DebouncedClickListener

class SheetDismissClickListener(
    private val sheet: ValidateSellBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
