package viewutils

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows the text already set on this view with the styling its markup asks for (bold, italics,
 * colours written as HTML tags). Text without markup is left as it is.
 */
fun TextView.applyTextStyle() {
    val current = text?.toString() ?: return
    if (current.contains('<') && current.contains('>')) {
        text = HtmlCompat.fromHtml(current, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/** Shows this text as a section header: in the bold style of its current typeface. */
fun TextView.setHeaderStyle() {
    setTypeface(typeface, android.graphics.Typeface.BOLD)
}
