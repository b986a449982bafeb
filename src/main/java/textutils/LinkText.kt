package textutils

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import app.ui.LinkClickCallback
import com.raltanex.common.utils.ClickableURLSpan

/**
 * Reads this string as HTML and makes each of its links report taps to [callback] instead of
 * opening the url itself. The caller sets a LinkMovementMethod on the TextView for taps to reach
 * the links.
 */
fun String.applyLinks(callback: LinkClickCallback): CharSequence {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val builder = SpannableStringBuilder(spanned)
    for (span in builder.getSpans(0, builder.length, URLSpan::class.java)) {
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        builder.removeSpan(span)
        builder.setSpan(ClickableURLSpan(span.url, callback), start, end, flags)
    }
    return builder
}
