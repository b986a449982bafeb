/*
 * Forwards dialog cancellation to the owning builder's onCancelAction, ignoring the dialog
 * argument.
 */
package app.dialogs

import android.content.DialogInterface

class DialogCancelListener(
    private val owner: CommonDialogBuilder,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        owner.onCancelAction()
    }
}
