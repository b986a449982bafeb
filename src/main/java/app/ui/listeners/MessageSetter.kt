/*
 * Wraps fixed message text as a function returning it for any dialog builder.
 */
package app.ui.listeners

import app.dialogs.CommonDialogBuilder

class MessageSetter(private val text: String) : ((CommonDialogBuilder) -> String) {
    override fun invoke(p1: CommonDialogBuilder): String {
        return text
    }
}
