package app.common.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/**
 * Span helpers for the text a view already shows: each one marks the first occurrence of a
 * substring; an empty or absent substring leaves the text as it is.
 */
object LifecycleViewsHelper {

    /** Colours [substring] in the text of [view] with [color]. */
    @JvmStatic
    fun highlightText(view: TextView, color: Int, substring: String?) {
        view.highlightSubstring(color, substring)
    }

    /** Sets [substring] in the text of [view] in bold. */
    @JvmStatic
    fun fillText(view: TextView, substring: String?) {
        if (substring.isNullOrEmpty()) return
        val current = view.text?.toString() ?: return
        val start = current.indexOf(substring)
        if (start < 0) return
        val spannable = SpannableString(view.text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }

    /** Sets [substring] in the text of [view] in bold, as [fillText] (the e-mail in a message). */
    @JvmStatic
    fun highlightWords(view: TextView, substring: String?) {
        fillText(view, substring)
    }

    /** Ties [views] to [owner]'s lifecycle: disabled until it is resumed (see disableViewsOnFetchingSequentially). */
    @JvmStatic
    fun attachTextViews(owner: LifecycleOwner, vararg views: View) {
        owner.disableViewsOnFetchingSequentially(*views)
    }

    /** Colours [substring] in the text of [view] with [color], keeping spans set before. */
    @JvmStatic
    fun fillTextWithColor(view: TextView, color: Int, substring: String?) {
        view.highlightSubstring(color, substring)
    }
}
