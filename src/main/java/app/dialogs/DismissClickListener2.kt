/*
 * On a debounced click, calls the owner's onSecondaryClicked callback if it is set, then dismisses
 * the ScrimDialog.
 */
package app.dialogs

import android.view.View
import app.common.view.DebouncedClickListener

internal class DismissClickListener2(private val owner: DialogConfig, private val dialog: ScrimDialog) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.onSecondaryClicked?.invoke()
        dialog.dismiss()
    }
}
