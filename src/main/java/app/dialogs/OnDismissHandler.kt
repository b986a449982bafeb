/*
 * On every dialog dismissal, calls the owner's onExpanded function.
 */
package app.dialogs

import android.content.DialogInterface

internal class OnDismissHandler(private val owner: DialogConfig) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        owner.onExpanded()
    }
}
