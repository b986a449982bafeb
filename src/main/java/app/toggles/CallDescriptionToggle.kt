/*
 * Flips the call description between VISIBLE and GONE on each debounced click and rotates the
 * clicked view to match the new state.
 */
package app.toggles

import android.view.View
import `in`.raltanex.databinding.LayoutBondDetailCallPutInfoBinding
import app.common.view.DebouncedClickListener

internal class CallDescriptionToggle(private val detailsBinding: LayoutBondDetailCallPutInfoBinding) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        with (detailsBinding.callDescription) {
            this.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Visibility is read after the flip, so 270 means shown and 90 means hidden.
            view.animate().rotation(if (visibility == View.VISIBLE) 270F else 90F)
        }
    }
}
