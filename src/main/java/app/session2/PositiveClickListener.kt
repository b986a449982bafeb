/*
 * Turns a dialog button click into a PositiveResult callback, ignoring the dialog and the button
 * index.
 */
package app.session2

import android.content.DialogInterface

class PositiveClickListener(private val callback: (DialogResult) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        callback(DialogResult.PositiveResult)
}
