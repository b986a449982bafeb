/*
 * Fills a common dialog builder with a fixed title, a message and one positive button whose click
 * runs the given callback.
 */
package app.actions

import app.dialogs.CommonDialogBuilder

private class ShowDialogLambda(
    private val title: String,
    private val message: String,
    private val ctaText: String,
    private val onCtaClick: () -> Unit
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.title = title
        builder.content = message
        builder.setPositiveButton(ctaText, action = onCtaClick)
    }
}
