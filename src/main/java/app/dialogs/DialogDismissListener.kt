/*
 * Forwards every dialog dismissal to the owning builder's onDismissAction, ignoring the dialog
 * argument.
 */
package app.dialogs

import android.content.DialogInterface

class DialogDismissListener(
    private val owner: CommonDialogBuilder,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.onDismissAction()
    }
}
