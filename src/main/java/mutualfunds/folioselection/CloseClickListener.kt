/*
 * Dismisses the folio sheet on a debounced click, which by default also finishes the host
 * activity.
 */
package mutualfunds.folioselection

import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener(private val sheet: FolioSelectionBottomSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
