/*
 * Configures the screen-record confirmation dialog: sets the given title and message, makes it
 * non-cancelable so it closes only through a button, and wires Yes to ConfirmYesAction and No to
 * ConfirmNoAction.
 */
package app.ui.listeners

import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import app.dialogs.CommonDialogBuilder

class ScreenRecordDialog(
    private val title: String,
    private val description: String,
    private val activity: ManagePermissionsActivity,
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(dialog: CommonDialogBuilder) {
        dialog.apply {
            this.title = TitleSetter(this@ScreenRecordDialog.title).invoke(this)
            cancelable = false
            setContent(MessageSetter(description))
            setPositiveButton(
                "Yes",
                action = ConfirmYesAction(activity),
            )
            setNegativeButton(
                "No",
                action = ConfirmNoAction(activity),
            )
        }
    }
}
