/*
 * On a debounced click, runs the owner's onDismissed callback and then dismisses the ScrimDialog.
 */
package app.dialogs

import android.view.View
import app.common.view.DebouncedClickListener

internal class ConfirmClickListener(private val owner: DialogConfig, private val dialog: ScrimDialog) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.onDismissed.invoke()
        dialog.dismiss()
    }
}
