package app.ui

import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * bindTextWithDefaults for text that may carry markdown: with enableMarkdown the text is rendered
 * by Markwon (bold, italics, links, lists), otherwise it is shown as plain text. Blank text hides
 * the view, as in bindText.
 */
fun TextView.bindTextWithDefaults(text: String?, enableMarkdown: Boolean) {
    bindText(text)
    if (enableMarkdown && !text.isNullOrBlank()) {
        Markwon.create(context).setMarkdown(this, text)
    }
}
