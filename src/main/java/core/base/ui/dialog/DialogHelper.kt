package core.base.ui.dialog

import android.app.AlertDialog
import android.content.Context

/** Builds and shows a plain alert from a config block that fills a [Companion.Builder]. */
class DialogHelper {
    companion object {
        class Builder {
            var title: String? = null
            var message: String? = null
            var positiveText: String? = null

            /** A button with [text] that closes the dialog. */
            fun positiveButton(text: String) {
                positiveText = text
            }
        }

        fun showDialog(context: Context, config: (Builder) -> Unit): AlertDialog {
            val spec = Builder().also(config)
            val builder = AlertDialog.Builder(context)
            spec.title?.let { builder.setTitle(it) }
            spec.message?.let { builder.setMessage(it) }
            spec.positiveText?.let { builder.setPositiveButton(it, null) }
            return builder.show()
        }
    }
}
