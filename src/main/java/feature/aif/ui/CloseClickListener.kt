/*
 * Finishes the hosting activity when the close control is clicked.
 */
package feature.aif.ui

import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener(val fragment: AddAifFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.requireActivity().finish()
    }
}
