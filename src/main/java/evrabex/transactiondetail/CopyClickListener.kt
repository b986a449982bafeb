package evrabex.transactiondetail

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Set on the copy icon of each transaction detail row when the row is bound, with a debounce of
 * 500.
 */
class CopyClickListener : DebouncedClickListener(500) {
    // Clicks on the copy icon trigger no action.
    override fun onDebouncedClick(v: View) {
    }
}
