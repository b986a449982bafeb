/*
 * Dismisses the given chooser sheet when its cross icon gets a debounced tap.
 */
package app.permission.chooser

import android.view.View
import app.common.view.DebouncedClickListener

class CrossClickListener(private val fragment: AppChooserBottomSheet) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.dismiss()
    }
}
