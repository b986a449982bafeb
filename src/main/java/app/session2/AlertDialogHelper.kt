/*
 * Shows non-cancelable AlertDialogs in two forms. The CoreActivity extension adds each of the
 * title, the message and the two buttons only when its text is non-blank, and it reports a click
 * to one callback as a DialogResult through the listener classes. The object version always sets a
 * title and a main button, and it takes a plain click action.
 */
package app.session2

import android.app.Activity
import android.app.AlertDialog
import app.resource.CoreActivity

@Suppress("SpellCheckingInspection")
fun CoreActivity.showAlertDialog(
    title: String = "",
    message: String,
    positiveButton: String = "",
    negativeButton: String = "",
    callback: (DialogResult) -> Unit
) {
    // Anything thrown while building or showing the dialog is caught and dropped, and the callback
    // then never runs.
    try {
        val builder = AlertDialog.Builder(this)
        // Back presses and outside taps cannot close it, so the callback fires only from a button
        // press.
        builder.setCancelable(false)
        if (title.isNotBlank())
            builder.setTitle(title)
        if (message.isNotBlank())
            builder.setMessage(message)
        if (positiveButton.isNotBlank())
            builder.setPositiveButton(positiveButton, PositiveClickListener(callback))
        if (negativeButton.isNotBlank())
            builder.setNegativeButton(negativeButton, NegativeClickListener(callback))
        builder.show()
    } catch (ex: Throwable) {
    }
}

/**
 * The app's blocking alert (the lock and enrol dialogs): a title, an optional message, a main
 * button that runs [ctaCLickListener] and an optional second button that only closes it.
 */
object AlertDialogHelper {
    fun showAlertDialog(
        activity: Activity,
        message: String? = null,
        title: String,
        cta: String,
        negativeCta: String? = null,
        ctaCLickListener: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setTitle(title)
        if (!message.isNullOrBlank()) builder.setMessage(message)
        builder.setPositiveButton(cta) { _, _ -> ctaCLickListener?.invoke() }
        if (!negativeCta.isNullOrBlank()) builder.setNegativeButton(negativeCta, null)
        builder.show()
    }
}
