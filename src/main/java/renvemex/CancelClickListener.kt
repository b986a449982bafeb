/*
 * Debounced click handler that runs the sheet's dismiss callback, if one is set, and then
 * dismisses the sheet.
 */
package renvemex

import android.view.View
import app.common.view.DebouncedClickListener

class CancelClickListener(val fragment: DelinkBottomSheet): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        fragment.onDismiss?.invoke()
        fragment.dismiss()
    }

}
