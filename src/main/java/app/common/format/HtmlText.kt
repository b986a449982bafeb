package app.common.format

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [html] in this TextView as styled text (compact HTML mode). */
fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
