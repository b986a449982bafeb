/*
 * On a debounced click, runs the owner's onCtaClicked callback if it is set; the dialog is not
 * dismissed.
 */
package app.dialogs

import android.view.View
import app.common.view.DebouncedClickListener

internal class TargetClickListener(private val owner: DialogConfig) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.onCtaClicked?.invoke()
    }
}
