package app.common.format

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Marks [html] bold where the text already shown contains it (e.g. "SEBI" in "We are SEBI regulated
 * investment advisor."); otherwise shows [html] as styled text (compact HTML mode).
 */
fun TextView.setHtmlText(html: String) {
    val shown = text.toString()
    val at = if (html.isEmpty()) -1 else shown.indexOf(html)
    text = if (at < 0) HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    else SpannableString(shown).apply { setSpan(StyleSpan(Typeface.BOLD), at, at + html.length, 0) }
}
