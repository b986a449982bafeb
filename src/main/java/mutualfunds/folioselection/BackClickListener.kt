/*
 * Closes only this info sheet on a debounced click; the parent folio sheet stays open.
 */
package mutualfunds.folioselection

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(private val sheet: FolioSelectionInfoSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
