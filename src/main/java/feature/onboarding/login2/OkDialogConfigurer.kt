/*
 * Fills a CommonDialogBuilder with a title, a message and a single Ok button, and makes the dialog
 * non-cancelable.
 */
package feature.onboarding.login2

import app.dialogs.CommonDialogBuilder

/**
 * Lambda for configuring ok dialog
 */
class OkDialogConfigurer(
    private val title: String,
    private val message: String,
    private val onOk: (() -> Unit)?
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.title = title
        builder.content = message
        builder.cancelable = false
        // When a callback is given, it is wrapped in OkAction for the button; otherwise the button
        // has no action.
        if (onOk != null) {
            builder.setPositiveButton("Ok", action = OkAction(onOk))
        } else {
            builder.setPositiveButton("Ok")
        }
    }
}
