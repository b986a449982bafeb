/*
 * Wraps fixed title text as a function returning it for any dialog builder.
 */
package app.ui.listeners

import app.dialogs.CommonDialogBuilder

class TitleSetter(private val text: String) : ((CommonDialogBuilder) -> String) {
    override fun invoke(p1: CommonDialogBuilder): String {
        return text
    }
}
