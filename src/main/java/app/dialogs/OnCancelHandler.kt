/*
 * When the dialog is cancelled, runs the owner's onCloseClicked callback if it is set.
 */
package app.dialogs

import android.content.DialogInterface

internal class OnCancelHandler(private val owner: DialogConfig) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        owner.onCloseClicked?.invoke()
    }
}
