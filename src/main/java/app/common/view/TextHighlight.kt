package app.common.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Colours the first occurrence of [substring] in the text already shown with [color]. An empty or
 * absent substring leaves the text as it is.
 */
fun TextView.highlightSubstring(color: Int, substring: String?) {
    if (substring.isNullOrEmpty()) return
    val current = text?.toString() ?: return
    val start = current.indexOf(substring)
    if (start < 0) return
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(color), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
