/*
 * Carries a dialog's texts, button callbacks and cancelability, and copies them onto a
 * CommonDialogBuilder when invoked. A null action leaves its button doing nothing.
 */
package app.actions

import app.dialogs.CommonDialogBuilder

class ShowDialogAction(
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
    val positiveAction: (() -> Unit)?,
    val negativeAction: (() -> Unit)?,
    val cancelable: Boolean
): (CommonDialogBuilder) -> Unit {
    override fun invoke(dialogBuilder: CommonDialogBuilder) {
        dialogBuilder.title = title
        dialogBuilder.content = message
        dialogBuilder.cancelable = cancelable

        dialogBuilder.setPositiveButton(positiveLabel) {
            positiveAction?.invoke()
        }

        dialogBuilder.setNegativeButton(negativeLabel) {
            negativeAction?.invoke()
        }
    }
}
